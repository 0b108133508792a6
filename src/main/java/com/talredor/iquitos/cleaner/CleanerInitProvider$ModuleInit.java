package com.talredor.iquitos.cleaner;

import media.di.MediaFolderFactory;
import media.di.MediaFolderProvider;
import media.di.MediaListFactory;
import media.di.MediaListProvider;
import media.di.MediaViewModelProvider;

import r.a.a.a;
import r.a.a.h0;
import r.a.a.m;
import r.a.a.o0.r_2;
import r.a.a.o0.y_2;

import w.q.b.l;
import w.q.c.i;
import w.q.c.j;

/**
 * One-argument function (hence super(1)) that registers two bindings on the builder it receives.
 */
public final class CleanerInitProvider$ModuleInit extends j implements l {
    public static final CleanerInitProvider$ModuleInit INSTANCE = new CleanerInitProvider$ModuleInit();

    @Override
    public Object b(Object obj) {
        m.b builder = (m.b) obj;
        // A null receiver always ends in a throw, before any binding is made.
        if (builder == null) {
            i.a("$receiver");
            throw null;
        }
        // Only this first binding is keyed with the string "default".
        m.b.a typeBinder = builder.a("default", null);
        MediaListFactory mediaListFactory = MediaListFactory.INSTANCE;
        r_2 scope = builder.b();
        h0 contextType = builder.a();
        h0 createdType = a.a(new MediaListProvider());
        typeBinder.a(new y_2<>(scope, contextType, createdType, null, true, mediaListFactory));
        m.b.b_2 directBinder = builder.a(a.a(new MediaViewModelProvider()), null, null);
        MediaFolderFactory mediaFolderFactory = MediaFolderFactory.INSTANCE;
        // Scope and context type are read from the builder again for the second binding rather
        // than reused.
        r_2 folderScope = builder.b();
        h0 folderContextType = builder.a();
        h0 folderCreatedType = a.a(new MediaFolderProvider());
        directBinder.a(new y_2<>(folderScope, folderContextType, folderCreatedType, null, true, mediaFolderFactory));
        // Nothing useful is returned; the work is the registration above.
        return w.m.a;
    }

    public CleanerInitProvider$ModuleInit() {
        super(1);
    }
}
