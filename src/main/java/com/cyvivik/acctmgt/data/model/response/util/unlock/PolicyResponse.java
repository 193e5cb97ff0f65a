/*
 * Records one policy check as five Strings: a constraint name and value, the evaluated value, an
 * operator and a result. No evaluation happens here, so evaluationResult is only what the caller
 * supplies. The fields are package-private and not final, so code in this package can change them
 * after construction.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class PolicyResponse {

    String constraintName;
    String constraintValue;
    String evaluationValue;
    String operator;
    String evaluationResult;

    public PolicyResponse(String constraintName, String constraintValue, String evaluationValue, String operator, String evaluationResult) {
        this.constraintName = constraintName;
        this.constraintValue = constraintValue;
        this.evaluationValue = evaluationValue;
        this.operator = operator;
        this.evaluationResult = evaluationResult;
    }

    public String getConstraintName() {
        return constraintName;
    }

    public String getConstraintValue() {
        return constraintValue;
    }

    public String getEvaluationResult() {
        return evaluationResult;
    }

    public String getEvaluationValue() {
        return evaluationValue;
    }

    public String getOperator() {
        return operator;
    }
}
