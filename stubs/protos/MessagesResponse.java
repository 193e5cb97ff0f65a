/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package protos;

import java.util.List;

/** The fetched campaigns of one fetch. */
public class MessagesResponse {
    public List<Object> itemsList;

    public List<Object> getItemsList() {
        return itemsList;
    }
}
