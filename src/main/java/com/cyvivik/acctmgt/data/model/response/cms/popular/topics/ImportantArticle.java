package com.cyvivik.acctmgt.data.model.response.cms.popular.topics;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class ImportantArticle {
}
