/*
 * Checks that EventBus calls only the subscriber methods whose tag matches a post, passing the
 * posted value, and calls nothing after unregister. The expected list holds n1 and true; n2,
 * posted under an unknown tag, and n3, posted after unregistering, are both dropped.
 */
package org.simple.eventbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    private final List<String> received = new ArrayList<>();

    @Subscriber(tag = "Ev_UpdateNote")
    public void updateNote(String id) {
        received.add("update:" + id);
    }

    @Subscriber(tag = "Ev_ShowOperateBar")
    public void showBar(boolean show) {
        received.add("bar:" + show);
    }

    @Test
    public void postGoesOnlyToSubscribersOfItsTag() {
        EventBus.getDefault().register(this);
        EventBus.getDefault().post("n1", "Ev_UpdateNote");
        EventBus.getDefault().post(true, "Ev_ShowOperateBar");
        EventBus.getDefault().post("n2", "Ev_Other");
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post("n3", "Ev_UpdateNote");
        assertEquals("[update:n1, bar:true]", received.toString());
    }
}
