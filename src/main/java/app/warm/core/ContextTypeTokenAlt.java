/*
 * A separate Context token class; WarmDatabaseOpener resolves its Context through this one.
 */
package app.warm.core;

import android.content.Context;
import org.kodein.di.TypeReference;

public final class ContextTypeTokenAlt extends TypeReference<Context> {
}
