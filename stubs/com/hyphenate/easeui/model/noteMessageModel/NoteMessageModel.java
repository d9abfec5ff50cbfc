// Stand-in for Hyphenate EaseUI: a shared-note message as read from its JSON, the note and its image URLs.
package com.hyphenate.easeui.model.noteMessageModel;

import java.util.List;

public class NoteMessageModel {
    private MyNote note;
    private List<String> imageUrls;

    public MyNote getNote() {
        return note;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
