package app.player.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.deferred.MediaSource;

import com.ortiz.touchview.TouchImageView;

import java.io.File;

public class ZoomImageItemBinding extends ZoomImageBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1 so every bit is set until the constructor's markDirty replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ZoomImageItemBinding(t.k.d bindingComponent, View root) {
        // No ID map is passed. The constructor reads slot 0 as the root and slot 1 as the image
        // view.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, null));
    }

    private ZoomImageItemBinding(t.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TouchImageView) bindings[1]);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(t.k.g.a.dataBinding, this);
        markDirty();
    }

    @Override
    public void setFile(MediaSource file) {
        this.file = file;
        synchronized (this) {
            // Bit 1 marks a new file. The OR keeps bit 2 if the first apply has not run yet.
            dirtyFlags |= 1L;
        }
        a(5);
        super.d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        d();
    }

    @Override
    public void a() {
        long dirtyFlags;

        // Reading and clearing the flags under one lock means a setFile arriving after this point
        // sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MediaSource file_ = file;

        String fileFileAbsolutePath = null;

        // A null file or a null file() gives a null path. The load below still runs with that null
        // value.
        if ((dirtyFlags & 3) != 0) {
            File fileFile = (file_ != null) ? file_.file() : null;
            fileFileAbsolutePath = (fileFile != null) ? fileFile.getAbsolutePath() : null;
        }

        // The load runs only when bit 1 or 2 was set, so an apply with no flags does not issue a
        // new request.
        if ((dirtyFlags & 3) != 0) {
            // Load the image file into the zoomable view:
            ImageView view = imageView;
            g.f.a.j requestManager = g.f.a.b.b(view.getContext());
            g.f.a.i requestBuilder = requestManager.a(g.f.a.n.p.g.c.class).a(g.f.a.j.r);
            requestBuilder.K = fileFileAbsolutePath;
            requestBuilder.O = true;
            requestBuilder.a(g.f.a.n.p.e.c.b());
            requestBuilder.a(view);
        }
    }
}
