/*
 * Say-hello callbacks: settings to show, a file to upload under a model string, a submit with
 * voiceurl, voicedura, taction and tid, completion, errors, and a tab position.
 */
package app.callback;

import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

import java.io.File;
import java.util.List;

import app.base.BaseContractView;

public interface SayHelloView extends BaseContractView {
    void showSayHello(List<SetSayHelloInfo> data);

    void uploadSayHello(String model, File file);

    void onSayHelloDone();

    void submitSayHello(String voiceurl, String voicedura, String taction, long tid);

    void showSayHelloError(String msg);

    void onSayHelloTab(int pos);
}
