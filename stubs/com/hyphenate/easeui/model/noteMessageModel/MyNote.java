// Stand-in for Hyphenate EaseUI: the note carried in a shared-note message.
package com.hyphenate.easeui.model.noteMessageModel;

public class MyNote {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
