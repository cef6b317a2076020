// Stand-in for Cloud Firestore's DocumentSnapshot: the fields of one document of the local
// document store as read, or none when it does not exist. toObject maps the fields to the app's
// class by field name, or by @PropertyName where a field has one.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean contains(String field) {
        return data != null && LocalDocuments.has(data, field);
    }

    public Object get(String field) {
        return data == null ? null : LocalDocuments.get(data, field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : LocalDocuments.toObject(data, valueType);
    }
}
