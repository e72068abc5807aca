/*
 * Gson target type for the JSON array of add-ons; JsonRequest receives an instance of it as the
 * parsed result and flags its entries.
 */
package com.garlatix.dalama.szeroeight.mod.data;

import java.util.ArrayList;

// Typed overloads delegate to ArrayList; the Object overloads only match Mod elements
public final class ModList extends ArrayList<Mod> {

    @Override
    public final int size() {
        // size reads through the overridable getSize, so a subclass changing getSize also changes
        // what size and loops report.
        return getSize();
    }

    public int getSize() {
        return super.size();
    }

    public final boolean contains(Mod element) {
        return super.contains(element);
    }

    @Override
    public final boolean contains(Object o) {
        // A null or non-Mod argument returns false here (and -1 in the index lookups) without
        // reaching ArrayList, so null elements are never found.
        return o instanceof Mod && contains((Mod) o);
    }

    public final int indexOf(Mod element) {
        return super.indexOf(element);
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof Mod ? indexOf((Mod) o) : -1;
    }

    public final int lastIndexOf(Mod element) {
        return super.lastIndexOf(element);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof Mod ? lastIndexOf((Mod) o) : -1;
    }

    public final boolean remove(Mod element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof Mod && remove((Mod) o);
    }

    public final Mod removeAtIndex(int index) {
        return removeAt(index);
    }

    public Mod removeAt(int index) {
        // An int argument selects ArrayList.remove(int), so this removes by position, not through
        // the Mod-typed remove.
        return remove(index);
    }

}
