/*
 * Base class for supplying pages to a pager. Subclasses create, destroy and save pages and report
 * the page count, while this class keeps two kinds of change listeners. One single observer is set
 * directly, and any number of others are held in a DataSetObservable. notifyDataSetChanged tells
 * the single observer first and then every registered one.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    /**
     * Holds the observers added through registerObserver. These are kept apart from the single
     * observer field.
     */
    public final DataSetObservable dataObservable = new DataSetObservable();

    /**
     * At most one observer lives here. Each setObserver call replaces the last one, and null
     * clears it.
     */
    public DataSetObserver observer;

    /**
     * 1f means every page takes the container's full width unless a subclass overrides it.
     */
    public float getPageWidth(int position) {
        return 1f;
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void startUpdate(ViewGroup container);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public CharSequence getPageTitle(int index) {
        return null;
    }

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable parcelable, ClassLoader loader);

    /**
     * The single observer is read under the same lock setObserver uses, so a concurrent
     * replacement cannot be seen half done. The registered observers are notified after the lock
     * is released.
     */
    public void notifyDataSetChanged() {
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }
        }
        dataObservable.notifyChanged();
    }

    public void setObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public void registerObserver(DataSetObserver observer) {
        dataObservable.registerObserver(observer);
    }

    public void unregisterObserver(DataSetObserver observer) {
        dataObservable.unregisterObserver(observer);
    }

    /**
     * By default every object reports -1. Subclasses override this to give a different position
     * per object.
     */
    public int getItemPosition(Object object) {
        return -1;
    }
}
