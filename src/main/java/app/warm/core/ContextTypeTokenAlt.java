package app.warm.core;

import android.content.Context;
import r.a.a.f0;

/**
 * This has the same type argument as ContextTypeToken. WarmDatabaseOpener uses this one.
 */
public final class ContextTypeTokenAlt extends f0<Context> {
}
