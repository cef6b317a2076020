// Stand-in for Cloud Firestore's Query: filters, order, cursor and limit over the documents of
// one collection of the local document store (see LocalDocuments). As in Firestore, a query
// orders by its orderBy fields and then by document id, and leaves out documents that lack a
// field it filters or orders by.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Reads every document file of the collection on each get, then filters and sorts in memory, so
 * any mix of filters and orders runs, unlike Firestore, which fails a query that lacks a needed
 * composite index.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final List<String> collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, List<String> collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, List<String> collectionPath, List<Filter> filters,
                  List<Order> orders, long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orders, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(Filter.equalTo(field, value));
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(Filter.greaterThanOrEqualTo(field, value));
    }

    public Query whereArrayContains(String field, Object value) {
        return where(Filter.arrayContains(field, value));
    }

    public Query whereIn(String field, List<?> values) {
        return where(Filter.inArray(field, values));
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, more, limit, startAfter);
    }

    public Query orderBy(FieldPath field, Direction direction) {
        return orderBy(field.toString(), direction);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter);
    }

    /** Starts the results after this document, in the query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        // The Source is ignored, and every read goes to the files.
        return LocalDocuments.task(this::run);
    }

    private QuerySnapshot run() throws Exception {
        List<Order> order = effectiveOrder();
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        for (String id : LocalDocuments.documentIds(collectionPath)) {
            DocumentReference reference = new DocumentReference(firestore, child(id));
            Map<String, Object> data = LocalDocuments.read(reference.path);
            if (data != null && matches(data, order)) {
                found.add(new QueryDocumentSnapshot(reference, data));
            }
        }
        Comparator<DocumentSnapshot> comparator = comparator(order);
        Collections.sort(found, comparator);
        List<QueryDocumentSnapshot> results = new ArrayList<>();
        for (QueryDocumentSnapshot snapshot : found) {
            if (startAfter != null && comparator.compare(snapshot, startAfter) <= 0) {
                continue;
            }
            if (limit >= 0 && results.size() >= limit) {
                break;
            }
            results.add(snapshot);
        }
        return new QuerySnapshot(results);
    }

    private List<String> child(String id) {
        List<String> path = new ArrayList<>(collectionPath);
        path.add(id);
        return path;
    }

    /** The orderBy fields, or else the field of an inequality filter, as Firestore orders. */
    private List<Order> effectiveOrder() {
        if (!orders.isEmpty()) {
            return orders;
        }
        for (Filter filter : filters) {
            if (filter.isInequality()) {
                return Collections.singletonList(new Order(filter.field, Direction.ASCENDING));
            }
        }
        return orders;
    }

    private boolean matches(Map<String, Object> data, List<Order> order) {
        for (Filter filter : filters) {
            if (!filter.matches(data)) {
                return false;
            }
        }
        for (Order by : order) {
            if (!LocalDocuments.has(data, by.field)) {
                return false;
            }
        }
        return true;
    }

    private static Comparator<DocumentSnapshot> comparator(List<Order> order) {
        Direction last = order.isEmpty() ? Direction.ASCENDING : order.get(order.size() - 1).direction;
        return (left, right) -> {
            for (Order by : order) {
                int result = LocalDocuments.compare(left.get(by.field), right.get(by.field));
                if (result != 0) {
                    return by.direction == Direction.ASCENDING ? result : -result;
                }
            }
            int byId = left.getId().compareTo(right.getId());
            return last == Direction.ASCENDING ? byId : -byId;
        };
    }
}
