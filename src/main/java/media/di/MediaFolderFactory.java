package media.di;

import app.cleaner.whatsapp.MediaRepositoryImpl;

import r.a.a.o0.m;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

public final class MediaFolderFactory extends j implements l {
    public static final MediaFolderFactory INSTANCE = new MediaFolderFactory();

    public MediaFolderFactory() {
        super(1);
    }

    /**
     * The repository uses the same media root as MediaListFactory; a null receiver throws.
     */
    @Override
    public Object b(Object receiver) {
        if ((m) receiver != null) {
            return new MediaRepositoryImpl(MediaPaths.whatsAppMediaDirectory);
        }
        i.a("$receiver");
        throw null;
    }
}
