/*
 * Fixes Context as the TypeReference argument, surviving erasure for Kodein instance lookups.
 */
package app.warm.core;

import android.content.Context;
import org.kodein.di.TypeReference;

public final class ContextTypeToken extends TypeReference<Context> {
}
