package com.evrinex.data.upload.network;

import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.upload.entity.ProgressBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit request declarations whose paths are relative to the base URL given when the service is
 * created. The three uploads send the raw body as application/octet-stream and carry the file name
 * only in the Evrinex-data-Filename header. They differ only in path, and all return the stored
 * file's data.
 */
public interface FileApi {

    /**
     * Post file
     *
     * @param fileName         filename
     * @param progressFileBody body for upload
     * @return uploaded file data
     */
    @Headers("Content-type: application/octet-stream")
    @POST("api/unit_results/file_upload")
    Observable<FileEntity> postFile(@Header("Evrinex-data-Filename") String fileName,
                                  @Body ProgressBody progressFileBody);

    /**
     * Update user avatar
     *
     * @param fileName         file name
     * @param progressFileBody body to upload
     * @return uploaded avatar data
     */
    @Headers("Content-type: application/octet-stream")
    @POST("api/users/me/avatar")
    Observable<FileEntity> updateAvatar(@Header("Evrinex-data-Filename") String fileName,
                                      @Body ProgressBody progressFileBody);

    /**
     * Update user cover
     *
     * @param fileName         file name
     * @param progressFileBody body to upload
     * @return uploaded cover data
     */
    @Headers("Content-type: application/octet-stream")
    @POST("api/users/me/cover")
    Observable<FileEntity> updateCover(@Header("Evrinex-data-Filename") String fileName,
                                     @Body ProgressBody progressFileBody);

    /**
     * Get file by id
     *
     * @param fileId file id
     * @return file data
     */
    @GET("api/files/{file_id}")
    Observable<FileEntity> getFileById(@Path("file_id") String fileId);
}
