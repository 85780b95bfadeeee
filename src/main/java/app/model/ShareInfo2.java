package app.model;

/**
 * Share configuration returned by the system config request.
 */
public class ShareInfo2 {
}
