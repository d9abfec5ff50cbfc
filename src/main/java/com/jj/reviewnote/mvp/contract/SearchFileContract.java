/*
 * Adds nothing of its own and declares no Model; the view is SearchContract.View unchanged.
 */
package com.jj.reviewnote.mvp.contract;

/**
 * Contract of NoteSearchFileActivity: the same search of the notes as SearchContract.
 */
public interface SearchFileContract {
    interface View extends SearchContract.View {
    }
}
