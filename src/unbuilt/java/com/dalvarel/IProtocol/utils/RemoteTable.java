/*
 * Mutable description of a table: engine, character set, name and an ordered list of field
 * structures. addField appends fields and the getter returns them in insertion order; toString
 * prints all four parts.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.beans.TableFieldStructure;
import com.dalvarel.IProtocol.sql.MySqlEngine;

import java.util.ArrayList;
import java.util.List;

public class RemoteTable {
    private final List<TableFieldStructure> tableFieldStructures = new ArrayList<>();
    private MySqlEngine engine;
    private MySqlCharSet charSet;
    private String tableName;

    /**
     * Leaves engine, charSet and tableName null until the setters are called.
     */
    public RemoteTable() {
    }

    public RemoteTable(MySqlEngine engine, MySqlCharSet charSet, String tableName) {
        this.engine = engine;
        this.charSet = charSet;
        this.tableName = tableName;
    }

    public void addField(TableFieldStructure tableFieldStructure) {
        // A null field is dropped silently rather than stored, so this method never adds a null
        // entry to the list.
        if (tableFieldStructure == null) return;
        tableFieldStructures.add(tableFieldStructure);
    }

    public MySqlCharSet getCharSet() {
        return charSet;
    }

    public MySqlEngine getEngine() {
        return engine;
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it, including adding
     * nulls, shows up in this table.
     */
    public List<TableFieldStructure> getTableFieldStructures() {
        return tableFieldStructures;
    }

    public String getTableName() {
        return tableName;
    }

    public void setCharSet(MySqlCharSet charSet) {
        this.charSet = charSet;
    }

    public void setEngine(MySqlEngine engine) {
        this.engine = engine;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        return "RemoteTable{" +
                "engine=" + engine +
                ", charSet=" + charSet +
                ", tableName=" + tableName +
                ", tableFieldStructures=" + tableFieldStructures +
                '}';
    }
}
