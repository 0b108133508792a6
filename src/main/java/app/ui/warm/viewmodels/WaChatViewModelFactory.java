package app.ui.warm.viewmodels;

import app.media.repository.ChatRepository;

import t.o.a0_2;
import t.o.b0_2;

import w.q.c.i;

/**
 * Whatever class is asked for, the result is always a RecoveredChatsViewModel. The argument is
 * only checked for null.
 */
public final class WaChatViewModelFactory extends b0_2.d {
    public final ChatRepository waChatRepository;

    public WaChatViewModelFactory(ChatRepository chatRepository) {
        // A null repository ends in a throw, so the field is never null.
        if (chatRepository != null) {
            this.waChatRepository = chatRepository;
        } else {
            i.a("waChatRepository");
            throw null;
        }
    }

    @Override // t.o.b0_2.d
    public <T extends a0_2> T a(Class<T> cls) {
        if (cls != null) {
            return (T) new RecoveredChatsViewModel(this.waChatRepository);
        }
        i.a("modelClass");
        throw null;
    }
}
