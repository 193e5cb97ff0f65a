/*
 * Records one constraint evaluation: a constraint name and value, an operator, the value evaluated
 * and the result, all as strings.
 */
package com.cyvivik.acctmgt.data.models.response.util.unlock;

public class PolicyResponse {
    public String constraintName;
    public String constraintValue;
    public String evaluationResult;
    public String evaluationValue;
    public String operator;

    /**
     * Argument order is name, constraint value, evaluation value, operator, result, which differs
     * from field order; since all five are strings, a misordered call still compiles.
     */
    public PolicyResponse(String constraintName, String constraintValue, String evaluationValue, String operator, String evaluationResult) {
        this.constraintName = constraintName;
        this.constraintValue = constraintValue;
        this.evaluationResult = evaluationResult;
        this.evaluationValue = evaluationValue;
        this.operator = operator;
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
