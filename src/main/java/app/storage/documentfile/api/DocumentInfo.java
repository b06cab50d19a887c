/*
 * Interface exposing a readiness check, a name, and an enable toggle.
 */
package app.storage.documentfile.api;

public interface DocumentInfo {

    boolean isReady();


    String getName();


    boolean setEnabled(boolean enabled);


}
