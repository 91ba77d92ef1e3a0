// Stand-in for the host's message channel: only the reply callback that the result classes call.
package io.flutter.plugin.common;

/**
 * Has no send or handler calls and takes no type argument, unlike Flutter's BasicMessageChannel.
 */
public final class BasicMessageChannel {

    /** Handed in by the host; takes the reply to one message. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
