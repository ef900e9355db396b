package co.ixbenia.sdk;

/**
 * Stand-in for the IxbeNia bot-protection SDK's tracked event, which no registry serves: it is
 * sent as its JSON text.
 */
public interface IxbeNiaEvent {

    String customJsonString();
}
