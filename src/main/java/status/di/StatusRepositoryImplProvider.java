/*
 * TypeReference subclass that pins StatusRepositoryImpl as a Kodein runtime type token.
 */
package status.di;

import status.data.StatusRepositoryImpl;

import org.kodein.di.TypeReference;

public final class StatusRepositoryImplProvider extends TypeReference<StatusRepositoryImpl> {
}
