/*
 * Kodein binding function that builds a new MediaFolderLiveData over the WhatsApp media directory
 * from MediaPaths for each call with a non-null receiver. A null receiver throws.
 */
package media.di;

import app.cleaner.whatsapp.MediaFolderLiveData;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaListFactory extends Lambda implements Function1 {
    public static final MediaListFactory INSTANCE = new MediaListFactory();

    public MediaListFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver is used only for this null check.
        if ((NoArgSimpleBindingKodein) receiver != null) {
            return new MediaFolderLiveData(MediaPaths.whatsAppMediaDirectory, false, 2);
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        throw null;
    }
}
