package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import java.io.File;

import status.data.StatusFile;

public class ImagePreviewBinding extends AbstractImagePreviewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks imageFile and bit 2 a full rebind; the load below runs when either is set.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivPlay, 2);
    }

    @Override
    public void setImageFile(StatusFile statusFile) {
        this.imageFile = statusFile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(6);
        super.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        d();
    }

    public ImagePreviewBinding(t.k.d dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.a(dataBindingComponent, view, 3, sViewsWithIds));
    }

    private ImagePreviewBinding(t.k.d dataBindingComponent, View view, Object[] bindings) {
        // Slot 2, the ivPlay view, becomes imageView; slot 1 becomes playIcon, which is the view
        // the image is loaded into.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.playIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(t.k.g.a.dataBinding, this);
        e();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void a() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // StatusFile is read as a plain File; only its absolute path reaches the loader.
        File file = this.imageFile;
        // With no file the path stays null and the load still runs on the same view.
        if ((j & 3) == 0 || file == null) {
            str = null;
        } else {
            str = file.getAbsolutePath();
        }
        if ((j & 3) != 0) {
            // Loads the file with Glide: no animation, centre-cropped, with a placeholder
            ImageView imageView = this.playIcon;
            g.f.a.i requestBuilder = g.f.a.b.b(imageView.getContext()).c();
            requestBuilder.K = str;
            requestBuilder.O = true;
            g.f.a.r.a options = (g.f.a.i) requestBuilder.a(g.f.a.n.p.g.i.b_3, Boolean.valueOf(true));
            ((g.f.a.i) ((g.f.a.i) ((g.f.a.i) options.b(g.f.a.n.p.c.l.c, new g.f.a.n.p.c.i())).a(R.drawable.placeholder))
                    .a(g.f.a.n.n.k.a_4)).a(imageView);
        }
    }
}
