package app.warm.core;

import android.content.Context;
import r.a.a.f0;

/**
 * A fixed type argument keeps Context readable from the generic superclass despite erasure.
 */
public final class ContextTypeToken extends f0<Context> {
}
