package com.cyvivik.acctmgt.data.model.response.cms.search;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class Doc {
}
