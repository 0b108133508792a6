/*
 * Captures the full MediaRepository type for Kodein binding and lookup.
 */
package app.databinding;

import app.cleaner.whatsapp.MediaRepository;

import org.kodein.di.TypeReference;

public final class MediaRepositoryTypeToken extends TypeReference<MediaRepository> {}
