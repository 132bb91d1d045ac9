package com.microsoft.clarity.g4;

import androidx.room.util.TableInfo;

import com.microsoft.clarity.i4.g;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.room.util.TableInfo under its obfuscated name. The real class is final, so
 * this one holds a real TableInfo and hands equals, hashCode and toString on to it; the static a
 * hands on to TableInfo.read. Its nested {@link a} stands for TableInfo.Column.
 */
public final class e {
    private final TableInfo tableInfo;

    private e(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    /** Foreign keys and indices are the real TableInfo.ForeignKey and TableInfo.Index sets. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public e(String name, Map<String, a> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        this.tableInfo = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    public static e a(g db, String tableName) {
        return new e(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && tableInfo.equals(((e) other).tableInfo);
    }

    @Override
    public int hashCode() {
        return tableInfo.hashCode();
    }

    @Override
    public String toString() {
        return tableInfo.toString();
    }

    /**
     * TableInfo.Column under its obfuscated name. The real class is final, so this one holds a real
     * Column and hands equals, hashCode and toString on to it.
     */
    public static final class a {
        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && column.equals(((a) other).column);
        }

        @Override
        public int hashCode() {
            return column.hashCode();
        }

        @Override
        public String toString() {
            return column.toString();
        }
    }
}
