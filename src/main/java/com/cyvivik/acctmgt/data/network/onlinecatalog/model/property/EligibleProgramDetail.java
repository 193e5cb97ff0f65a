package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class EligibleProgramDetail {
}
