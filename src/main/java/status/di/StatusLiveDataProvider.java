/*
 * TypeReference subclass that pins StatusLiveData as a Kodein runtime type token.
 */
package status.di;

import org.kodein.di.TypeReference;

import status.data.StatusLiveData;

public final class StatusLiveDataProvider extends TypeReference<StatusLiveData> {
}
