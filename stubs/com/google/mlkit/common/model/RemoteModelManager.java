// Stand-in for ML Kit translate (com.google.mlkit:translate): keeps the downloaded models of the
// process in memory. A download records the model, a delete removes it, and the English
// translation model is always downloaded and is never removed. Every task is already complete
// when it is returned.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The set lives only in memory, so downloads are gone when the process ends, while real models
 * stay on the device.
 */
public class RemoteModelManager {
    private static final RemoteModel ENGLISH_MODEL =
            new TranslateRemoteModel.Builder(TranslateLanguage.ENGLISH).build();
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    /**
     * In download order, English first.
     */
    private final Set<RemoteModel> downloadedModels = new LinkedHashSet<>();

    private RemoteModelManager() {
        downloadedModels.add(ENGLISH_MODEL);
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * The conditions are ignored and nothing is fetched, so the task never fails, unlike a real
     * download, which waits on the network and can fail.
     */
    public synchronized Task<Void> download(RemoteModel remoteModel, DownloadConditions conditions) {
        downloadedModels.add(remoteModel);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> deleteDownloadedModel(RemoteModel remoteModel) {
        if (!remoteModel.equals(ENGLISH_MODEL)) {
            downloadedModels.remove(remoteModel);
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> isModelDownloaded(RemoteModel remoteModel) {
        return Tasks.forResult(downloadedModels.contains(remoteModel));
    }

    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelType) {
        Set<T> models = new LinkedHashSet<>();
        for (RemoteModel model : downloadedModels) {
            if (modelType.isInstance(model)) {
                models.add(modelType.cast(model));
            }
        }
        return Tasks.forResult(models);
    }
}
