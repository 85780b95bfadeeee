/*
 * Holds one RiskChecker reference in a final field so other objects can share it.
 */
package app.risk;

public class ClientHolder {
    public final RiskChecker client;

    public ClientHolder(RiskChecker nativeRiskClient) {
        this.client = nativeRiskClient;
    }
}
