/*
 * Two-value choice between the HTTP and HTTPS schemes.
 */
package app.common.types;

public enum Protocol2 {
    HTTP, HTTPS
}
