package com.elrano.android.alias.core.model.dao;

/**
 * Keeps at most one object. put(null) clears it, and get() then returns null.
 */
public interface ISingletonDAO<T, ID> {

    T get();

    void put(T t);
}
