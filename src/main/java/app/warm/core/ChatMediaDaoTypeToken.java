package app.warm.core;

import app.storage.dao.MediaDao;
import org.kodein.di.TypeReference;

/**
 * A fixed type argument keeps MediaDao readable from the generic superclass despite erasure.
 */
public final class ChatMediaDaoTypeToken extends TypeReference<MediaDao> {
}
