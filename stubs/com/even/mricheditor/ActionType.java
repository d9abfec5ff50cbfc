// Stand-in for MRichEditor: the editing actions, each with the document.execCommand command (and value) it runs.
package com.even.mricheditor;

public enum ActionType {
    BOLD("bold", null), ITALIC("italic", null), UNDERLINE("underline", null),
    STRIKETHROUGH("strikeThrough", null), SUBSCRIPT("subscript", null), SUPERSCRIPT("superscript", null),
    NORMAL("formatBlock", "P"), H1("formatBlock", "H1"), H2("formatBlock", "H2"), H3("formatBlock", "H3"),
    H4("formatBlock", "H4"), H5("formatBlock", "H5"), H6("formatBlock", "H6"),
    INDENT("indent", null), OUTDENT("outdent", null),
    JUSTIFY_LEFT("justifyLeft", null), JUSTIFY_CENTER("justifyCenter", null),
    JUSTIFY_RIGHT("justifyRight", null), JUSTIFY_FULL("justifyFull", null),
    ORDERED("insertOrderedList", null), UNORDERED("insertUnorderedList", null),
    LINE("insertHorizontalRule", null), BLOCK_CODE("formatBlock", "PRE"),
    BLOCK_QUOTE("formatBlock", "BLOCKQUOTE"), CODE_VIEW(null, null);

    final String command;
    final String value;

    ActionType(String command, String value) {
        this.command = command;
        this.value = value;
    }
}
