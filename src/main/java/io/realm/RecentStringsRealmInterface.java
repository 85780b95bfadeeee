package io.realm;

/**
 * Accessors that the Realm proxy PlistRealmProxy implements.
 */
public interface RecentStringsRealmInterface {

    String getLambda();
    void setMu(String value);
    String getTheta();
    void setKappa(String value);
    String getRho();
    void setOmicron(String value);
    String getEta();
    void setBeta(String value);
    String getZeta();
    void setGamma(String value);
    String getSigma();
    void setAlpha(String value);
    String getXi();
    void setTau(String value);
    String getDelta();
    void setEpsilon(String value);
    String getIota();
    void setUpsilon(String value);
    String getNu();
    void setPi(String value);
}
