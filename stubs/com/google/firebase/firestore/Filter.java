// Stand-in for Cloud Firestore's Filter: one condition on a field of the documents that a query
// returns, tested by the local document store.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tests each filter in memory against every stored document, so no index is needed; inArray sets
 * no cap on how many values an 'in' list may hold, unlike Firestore, which rejects lists over its
 * limit.
 */
public class Filter {
    enum Operator {
        EQUAL,
        GREATER_THAN_OR_EQUAL,
        ARRAY_CONTAINS,
        IN
    }

    final String field;
    final Operator operator;
    final Object value;

    Filter(String field, Operator operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static Filter equalTo(String field, Object value) {
        return new Filter(field, Operator.EQUAL, LocalDocuments.toValue(value));
    }

    public static Filter greaterThanOrEqualTo(String field, Object value) {
        return new Filter(field, Operator.GREATER_THAN_OR_EQUAL, LocalDocuments.toValue(value));
    }

    public static Filter arrayContains(String field, Object value) {
        return new Filter(field, Operator.ARRAY_CONTAINS, LocalDocuments.toValue(value));
    }

    public static Filter arrayContains(FieldPath field, Object value) {
        return arrayContains(field.toString(), value);
    }

    public static Filter inArray(String field, List<?> values) {
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        List<Object> converted = new ArrayList<>();
        for (Object value : values) {
            converted.add(LocalDocuments.toValue(value));
        }
        return new Filter(field, Operator.IN, converted);
    }

    boolean isInequality() {
        return operator == Operator.GREATER_THAN_OR_EQUAL;
    }

    boolean matches(Map<String, Object> data) {
        if (!LocalDocuments.has(data, field)) {
            return false;
        }
        Object actual = LocalDocuments.get(data, field);
        switch (operator) {
            case EQUAL:
                return LocalDocuments.compare(actual, value) == 0;
            case GREATER_THAN_OR_EQUAL:
                return LocalDocuments.sameType(actual, value) && LocalDocuments.compare(actual, value) >= 0;
            case ARRAY_CONTAINS:
                return actual instanceof List && containsValue((List<?>) actual, value);
            default:
                return containsValue((List<?>) value, actual);
        }
    }

    private static boolean containsValue(List<?> values, Object wanted) {
        for (Object candidate : values) {
            if (LocalDocuments.compare(candidate, wanted) == 0) {
                return true;
            }
        }
        return false;
    }
}
