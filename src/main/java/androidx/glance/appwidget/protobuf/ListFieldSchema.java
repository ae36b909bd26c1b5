/*
 * Two shared strategies handle list-valued fields, each addressed by a target object and a long
 * offset: a() gives the Full variant, which deals with plain lists, lazy string lists and
 * primitive ProtobufLists, and b() gives the Lite variant, which treats every value as an
 * Internal.ProtobufList. Both access the field through UnsafeUtil.H and UnsafeUtil.Y, and each
 * implements the same three operations: c converts or marks the stored list, d merges a source
 * object's list into the target's, and e returns a list that callers can add to.
 */
package androidx.glance.appwidget.protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@CheckReturnValue
abstract class ListFieldSchema {
    /**
     * Single shared instance per variant, created once when the class loads and handed out by a()
     * and b().
     */
    private static final ListFieldSchema a = new ListFieldSchemaFull();
    private static final ListFieldSchema b = new ListFieldSchemaLite();

    private static final class ListFieldSchemaFull extends ListFieldSchema {
        /**
         * Runtime class of an unmodifiable view over an empty list; g and c test lists against it
         * with isAssignableFrom to recognise that wrapper class.
         */
        private static final Class c = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private ListFieldSchemaFull() {
            super();
        }

        /**
         * The cast throws ClassCastException if the value for target and offset is not a List.
         */
        static List f(Object target, long offset) {
            return (List) UnsafeUtil.H(target, offset);
        }

        // Returns a list at the offset that can take extraCapacity more elements, replacing it when needed.
        private static List g(Object target, long offset, int extraCapacity) {
            List arrayList;
            List managedArrayList;
            List listAt = f(target, offset);
            // An empty list is swapped for a new one sized to extraCapacity that keeps the
            // lazy-string or primitive ProtobufList kind, so nothing has to be copied.
            if (listAt.isEmpty()) {
                if (listAt instanceof LazyStringList) {
                    managedArrayList = new LazyStringArrayList(extraCapacity);
                } else if ((listAt instanceof PrimitiveNonBoxingCollection) && (listAt instanceof Internal.ProtobufList)) {
                    managedArrayList = ((Internal.ProtobufList) listAt).a(extraCapacity);
                } else {
                    managedArrayList = new ArrayList(extraCapacity);
                }
                UnsafeUtil.Y(target, offset, managedArrayList);
                return managedArrayList;
            }
            // A non-empty list of the wrapper class is copied into an ArrayList with room for size
            // plus extraCapacity; for example, 3 elements and extraCapacity 10 give capacity 13.
            if (c.isAssignableFrom(listAt.getClass())) {
                arrayList = new ArrayList(listAt.size() + extraCapacity);
                arrayList.addAll(listAt);
            } else if (listAt instanceof UnmodifiableLazyStringList) {
                arrayList = new LazyStringArrayList(listAt.size() + extraCapacity);
                arrayList.addAll((UnmodifiableLazyStringList) listAt);
            } else if (!(listAt instanceof PrimitiveNonBoxingCollection) || !(listAt instanceof Internal.ProtobufList)) {
                return listAt;
            } else {
                Internal.ProtobufList protobufList = (Internal.ProtobufList) listAt;
                // When t() is true the same list comes back; otherwise a(size + extraCapacity)
                // builds the replacement.
                if (protobufList.t()) {
                    return listAt;
                }
                arrayList = protobufList.a(listAt.size() + extraCapacity);
            }
            // Only the replacement branches reach Y; every early return hands back the existing
            // list.
            UnsafeUtil.Y(target, offset, arrayList);
            return arrayList;
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        void c(Object target, long offset) {
            List list = (List) UnsafeUtil.H(target, offset);
            // Lazy string lists are swapped for m()'s result, and lists already of the wrapper
            // class are left alone. Primitive ProtobufLists call p() only when t() is true, and
            // any other list is wrapped with Collections.unmodifiableList.
            if (list instanceof LazyStringList) {
                list = ((LazyStringList) list).m();
            } else if (!c.isAssignableFrom(list.getClass())) {
                if ((list instanceof PrimitiveNonBoxingCollection) && (list instanceof Internal.ProtobufList)) {
                    Internal.ProtobufList protobufList = (Internal.ProtobufList) list;
                    if (protobufList.t()) {
                        protobufList.p();
                        return;
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            } else {
                return;
            }
            UnsafeUtil.Y(target, offset, list);
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        void d(Object target, Object source, long offset) {
            List listAt = f(source, offset);
            // g makes room for all of source's elements before addAll runs; for example, a target
            // with 2 elements and a source with 3 end up as one 5-element list.
            List mutableListAt = g(target, offset, listAt.size());
            int size = mutableListAt.size();
            int size2 = listAt.size();
            if (size > 0 && size2 > 0) {
                mutableListAt.addAll(listAt);
            }
            // When the target list was empty, the source list object itself goes to Y in place of
            // the fresh list from g.
            if (size > 0) {
                listAt = mutableListAt;
            }
            UnsafeUtil.Y(target, offset, listAt);
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        List e(Object target, long offset) {
            // A fixed room of 10 extra elements is requested from g.
            return g(target, offset, 10);
        }
    }

    private static final class ListFieldSchemaLite extends ListFieldSchema {
        private ListFieldSchemaLite() {
            super();
        }

        static Internal.ProtobufList f(Object target, long offset) {
            return (Internal.ProtobufList) UnsafeUtil.H(target, offset);
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        void c(Object target, long offset) {
            // p() is called without the t() check that the Full variant makes first.
            f(target, offset).p();
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        void d(Object target, Object source, long offset) {
            Internal.ProtobufList protobufListAt = f(target, offset);
            Internal.ProtobufList protobufListAt2 = f(source, offset);
            int size = protobufListAt.size();
            int size2 = protobufListAt2.size();
            // Elements are appended only when both lists are non-empty; if t() is false, the
            // target list is first replaced by a(size2 + size), so 4 plus 6 gives room for 10.
            if (size > 0 && size2 > 0) {
                if (!protobufListAt.t()) {
                    protobufListAt = protobufListAt.a(size2 + size);
                }
                protobufListAt.addAll(protobufListAt2);
            }
            // An empty target takes the source list object itself, while a non-empty one keeps its
            // own list, which may have been replaced.
            if (size > 0) {
                protobufListAt2 = protobufListAt;
            }
            UnsafeUtil.Y(target, offset, protobufListAt2);
        }

        @Override // androidx.glance.appwidget.protobuf.ListFieldSchema
        List e(Object target, long offset) {
            Internal.ProtobufList protobufListAt = f(target, offset);
            if (protobufListAt.t()) {
                return protobufListAt;
            }
            int size = protobufListAt.size();
            // The requested size doubles the current one and starts at 10 for an empty list, so 0
            // gives 10 and 4 gives 8.
            Internal.ProtobufList grownList = protobufListAt.a(size == 0 ? 10 : size * 2);
            UnsafeUtil.Y(target, offset, grownList);
            return grownList;
        }
    }

    /**
     * The private constructor allows subclasses only within this class.
     */
    private ListFieldSchema() {
    }

    static ListFieldSchema a() {
        return a;
    }

    static ListFieldSchema b() {
        return b;
    }

    abstract void c(Object target, long offset);

    abstract void d(Object target, Object source, long offset);

    abstract List e(Object target, long offset);
}
