/*
 * Empty abstract base type with no members; Icon is its one shown subclass.
 */
package com.dalvizo.plancomparison;

public abstract class IconBase {
}
