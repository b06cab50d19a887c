/*
 * Thread that, once started, calls apply() on the editor it was built with.
 */
package app.storage.prefs;

class EditorApplyThread extends Thread {


    final PreferenceStore.DbEditor editor;

    EditorApplyThread(PreferenceStore.DbEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.apply();
    }
}
