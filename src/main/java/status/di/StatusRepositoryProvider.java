/*
 * TypeReference subclass that pins the StatusRepository interface as a Kodein runtime type token.
 */
package status.di;

import org.kodein.di.TypeReference;

import status.data.StatusRepository;

public final class StatusRepositoryProvider extends TypeReference<StatusRepository> {
}
