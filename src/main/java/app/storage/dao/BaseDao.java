/*
 * Generic insert, which returns a long, and delete for one entity type.
 */
package app.storage.dao;

/**
 * Insert and delete shared by the DAOs of single-table entities.
 */
public interface BaseDao<T> {
    long insert(T item);

    void delete(T item);
}
