package media.di;

import app.cleaner.whatsapp.MediaFolderLiveData;

import r.a.a.o0.m;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

public final class MediaListFactory extends j implements l {
    public static final MediaListFactory INSTANCE = new MediaListFactory();

    public MediaListFactory() {
        super(1);
    }

    /**
     * Builds the folder source for the media root; a null receiver never gets past the check.
     */
    @Override
    public Object b(Object receiver) {
        if ((m) receiver != null) {
            return new MediaFolderLiveData(MediaPaths.whatsAppMediaDirectory, false, 2);
        }
        i.a("$receiver");
        throw null;
    }
}
