package com.cyvivik.acctmgt.data.model.request.shopUtil;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class Sim {
}
