/*
 * Queues photo and video uploads and runs each one in its own coroutine, reporting progress
 * through LiveData. addToQueue records the item in pendingItems, sets the uploading flag and moves
 * the service to the foreground with its notification. Images get a token, are uploaded to S3 and
 * are then registered through awsPhotos. Videos take the same path through awsUploadUtilsVideo and
 * awsVideo. When the item that empties pendingItems is removed, allUploadsDone posts true and the
 * service leaves the foreground and stops itself. Clients reach the service through LocalBinder or
 * getInstance.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.repository.MyAlbumRepository
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Collections
import java.util.Random
import java.util.concurrent.Semaphore
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@AndroidEntryPoint
class UploadService : HiltUploadService() {
    private var notificationManager: NotificationManager? = null
    /**
     * Built in initService and used by addToQueue to call startForeground. While it is still null,
     * addToQueue queues the item without going into the foreground.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null


    /**
     * Written from upload coroutines on background threads and read by bound clients on other
     * threads, hence volatile. It is set true by addToQueue and false only when pendingItems
     * becomes empty.
     */
    @Volatile
    private var uploading = false
    val isUploading: Boolean
        get() = uploading

    @Inject
    lateinit var awsUploadUtils: AwsUploadUtils

    @Inject
    lateinit var awsUploadUtilsVideo: AwsUploadUtilsVideo

    @Inject
    lateinit var _repository: MyAlbumRepository
    private var thread: Thread? = null
    private var handler: Handler? = null
    /**
     * Holds only the most recently launched upload coroutine; each image or video upload
     * overwrites it.
     */
    private var job: Job? = null
    /**
     * Kept so onDestroy can cancel the repeating short timer.
     */
    private var shortTimer: CountDownTimer? = null

    private val binder: IBinder = LocalBinder()
    private val random = Random()
    val fileNames = MutableLiveData<String>()
    /**
     * Posts true whenever the queue drains, whatever the mix of successes and failures.
     */
    val allUploadsDone = MutableLiveData<Boolean>()
    private val semaphore = Semaphore(1)

    /**
     * Gets an UploadProgress for each progress tick and one final status per item. It receives
     * null when the item's fileName is null, because those posts go through fileName?.let.
     */
    var uploadStatus = MutableLiveData<UploadProgress?>()

    /**
     * Synchronized because items are added on the caller's thread and removed from coroutines.
     * remove deletes the first element equal to the item, so equal items are removed one per
     * completion.
     */
    val pendingItems: MutableList<UploadData> = Collections.synchronizedList(mutableListOf())

    // Start longRandomTimer
    private fun startLongRandomTimer() {
        val long = 1000000L
        var millisUntilFinished = long
        // Runs a 1,000,000 ms countdown that ticks every 180,000 ms; onFinish calls start() on the
        // same timer, so it restarts after each cycle.
        object : CountDownTimer(millisUntilFinished, 3 * 60 * 1000L) {
            override fun onTick(millisLeft: Long) {
                millisUntilFinished = long
                val randomNumber = random.nextInt(100)
            }

            override fun onFinish() {
                start()
            }
        }.start()
    }

    // Start shortRandomTimer
    private fun startShortRandomTimer() {
        val long = 1000000L

        var millisUntilFinished = long
        // Kept in shortTimer so it can be cancelled. It ticks every 60,000 ms and restarts itself
        // in onFinish just like the long timer.
        shortTimer = object : CountDownTimer(millisUntilFinished, 60 * 1000L) {
            override fun onTick(millisLeft: Long) {
                millisUntilFinished = long
                val randomNumberShort = random.nextInt(100) // Short timer value
            }

            override fun onFinish() {
                start()
            }
        }.start()

        // Generate the initial random number when the short timer starts
        randomNumber.postValue(random.nextInt(100))
    }

    /**
     * Called from onCreate. The channel is created first because the builder below refers to
     * channelId. instance is published here, so getInstance returns this service from creation
     * onward.
     */
    private fun initService() {
        createNotificationChannel()
        instance = this

        Log.d("MyBoundService", "onCreate called")

        // Start a random timer
        // Generate the random number every 3 minutes (180000ms)

        val startIntent = Intent(this, MyAlbumDetailActivity::class.java)
        // FLAG_IMMUTABLE supplies the mutability flag newer Android versions require. Tapping the
        // notification opens MyAlbumDetailActivity.
        val pendingIntent = PendingIntent.getActivity(this, 104, startIntent, PendingIntent.FLAG_IMMUTABLE)


        // Notification Builder
        notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("M4Marry")
            .setContentText("Upload in  Progress")
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)


        // The built notification is discarded here; addToQueue builds it again when calling
        // startForeground.
        notificationBuilder?.build()

        // Thread for LongRandomTimer (created but never started)
        thread = Thread {
            startLongRandomTimer() // Start longRandomTimer
        }

        // Use Handler to wait before starting ShortRandomTimer
        handler = Handler()
        // Handler() binds to the looper of the thread running onCreate. onDestroy removes this
        // pending post, so the short timer cannot start after the service is gone.
        handler?.postDelayed({
            startShortRandomTimer() // Start shortRandomTimer after delay
        }, 1000) // Delay of 1000ms (1 second)
    }


    /**
     * Lets in-process clients get the running service directly after bindService and read its
     * LiveData and queue.
     */
    inner class LocalBinder : Binder() {
        // Return this UploadService so bound clients can call its public methods
        fun getService(): UploadService = this@UploadService
    }

    private val randomNumber = MutableLiveData<Int>()

    /**
     * Property initializers run at construction, before onCreate calls initService, so channelId
     * and randomNumber are already set even though they are declared below it.
     */
    private val channelId = "Random number notification"

    companion object {
        /**
         * Set by initService and cleared in onDestroy only if it still points at the dying
         * service, so a newer instance is not cleared by an older one.
         */
        private var instance: UploadService? = null

        fun getInstance(): UploadService? {
            return instance
        }

    }

    /**
     * The channel must exist before startForeground can show a notification on it. Creating a
     * channel with an existing id again does not create a duplicate.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(channelId,
            "Foreground Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT)

        notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Every bind gets the same LocalBinder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. pendingItems lives
     * only in memory, so a recreated service starts with an empty queue.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    /**
     * Turns the callback-based S3 upload into a suspend call. It resumes on success and rethrows
     * the error from uploaderror into uploadImage's catch. Progress ticks are posted with the
     * final flag false and the video flag false.
     */
    private suspend fun uploadToS3(map: HashMap<String, String>, profileImage: String, identifier: String,data:UploadData) =
        suspendCancellableCoroutine<Unit> { cont ->
            println("Uploaded file>>> : $map")
            awsUploadUtils.s3Upload(map, profileImage,identifier, object : AwsUploadUtils.UploadInterFace {

                override fun uploadSuccess() {
                    cont.resume(Unit)
                    uploadStatus.postValue(UploadProgress(identifier, profileImage, 100, false, data.uploadType,
                        isfailed = false,false))
                    Log.d("zvzsv", "UPLOAD - - ID: , completeeee")
                }
                override fun uploadProgress(progress: Int) {
                    uploadStatus.postValue(UploadProgress(identifier, profileImage, progress, false, data.uploadType,
                        isfailed = false,false))
                    Log.d("zvzsv", "UPLOAD - - ID: , percent done = $progress")
                }

                override fun uploaderror(ex: Exception) {
                    cont.resumeWithException(ex)
                }
            })
        }

    /**
     * A missing filePath or fileName fails at once with IllegalStateException, before any upload
     * starts. Otherwise it mirrors uploadToS3 but posts with the video flag true.
     */
    private suspend fun uploadVideoToS3(data:UploadData) =
        suspendCancellableCoroutine<Unit> { cont ->
            val filePath = data.filePath
            val fileName = data.fileName
            if (filePath!=null&&fileName!=null) {
                    awsUploadUtilsVideo.s3UploadVideo(data.map,
                        filePath,
                        fileName,object : AwsUploadUtilsVideo.UploadInterFace {
                            override fun uploadSuccess() {
                                uploadStatus.postValue(UploadProgress(fileName, filePath, 100, false, data.uploadType,
                                    isfailed = false,true,))
                                cont.resume(Unit)

                                Log.d("zvzsv", "UPLOAD - - ID: , completeeee")
                            }

                            override fun uploadProgress(progress: Int) {
                                uploadStatus.postValue(UploadProgress(fileName, filePath, progress, false, data.uploadType,
                                    isfailed = false,true))
                                Log.d("zvzsv", "UPLOAD - - ID: , percent done = $progress")
                            }

                            override fun uploaderror(ex: Exception) {
                                cont.resumeWithException(ex)
                            }
                        })
            } else {
                cont.resumeWithException(IllegalStateException("Video file path or name is missing"))
            }
        }

    /**
     * Just runs the block; exceptions thrown inside propagate to the caller's try/catch.
     */
    suspend fun <T> safeApiCall(block: suspend () -> DataState<T>): DataState<T> {
        return block()
    }

    /**
     * Nothing serializes the work: each call launches its own coroutine right away, so several
     * uploads can run at the same time. comment is only used for images.
     */
    fun addToQueue(item: UploadData, comment:String?) {

        pendingItems.add(item)
        uploading = true
        // In the foreground, with its progress notification, until the queue empties, so the
        // system does not stop it mid-upload once the app is in the background.
        notificationBuilder?.let { startForeground(1, it.build()) }

        if (item.isVideo)
            uploadVideo(item) else uploadImage(item,comment)

    }

    /**
     * Registers an uploaded photo with the backend and then settles its queue entry. campaignId is
     * added only when the festive section is shown and comment is non-empty. uploadImage passes an
     * empty string unless uploadType is 5, so only type 5 can carry a campaign.
     */
    suspend fun awsPhotos(identifier: String, profileImage: String, type: String,data:UploadData,comment:String?) {

        val map = HashMap<String, String>()
        map["identifier"] = identifier
        map["profileImage"] = profileImage
        map["type"] = type

        if (FestiveImageCampaignUtils.isDisplayFestiveSectionInAlbum()){
            if (!comment.isNullOrEmpty()){
                map["campaignId"] = comment
            }
        }

        val result = safeApiCall {
            _repository.awsPhotos(map)
        }

        val dataName = data.fileName

        // Success posts a final status with completion true; Error posts one with isfailed true.
        // Both remove the item first. Any other DataState leaves the item in pendingItems and
        // uploading stays true.
        when (result) {
            is DataState.Success -> {
                pendingItems.remove(data)
                uploadStatus.postValue(dataName?.let { UploadProgress(it, data.filePath, 100, true, data.uploadType, isfailed = false,false)})

                // STOP_FOREGROUND_REMOVE also clears the notification. stopSelf ends the started
                // state, but a still-bound client keeps the service alive until it unbinds.
                if (pendingItems.isEmpty()) {
                    uploading = false
                    allUploadsDone.postValue(true)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }

            }

            is DataState.Error -> {
                println()
                pendingItems.remove(data)
                if (pendingItems.isEmpty()) {
                    uploading = false
                    allUploadsDone.postValue(true)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
                uploadStatus.postValue(dataName?.let { UploadProgress(it, data.filePath, 100, false, data.uploadType, isfailed = true,false)})

            }

            else -> {
            }
        }
    }

    /**
     * Confirms a finished video upload using videoId = fileName; with a null fileName the map is
     * sent empty. Outcomes are handled as in awsPhotos, with the video flag true.
     */
    suspend fun awsVideo(data:UploadData) {

        val map = HashMap<String, String>()
        data.fileName?.let { map["videoId"] = it }
        val result = safeApiCall {
              _repository.awsVideo(map)
        }

        when (result) {
            is DataState.Success -> {
                uploadStatus.postValue(data.fileName?.let { UploadProgress(it, data.filePath, 100, true, data.uploadType, isfailed = false,true)})

                pendingItems.remove(data)

                if (pendingItems.isEmpty()) {
                    uploading = false
                    allUploadsDone.postValue(true)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }

            }
            is DataState.Error -> {
                uploadStatus.postValue(data.fileName?.let { UploadProgress(it, data.filePath, 100, false, data.uploadType, isfailed = true,true)})

                pendingItems.remove(data)
                if (pendingItems.isEmpty()) {
                    uploading = false
                    allUploadsDone.postValue(true)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Delegates cancellation to both upload utilities; pendingItems and the uploading flag are not
     * touched here.
     */
    fun cancelUploads() {

        awsUploadUtils.cancel()
        awsUploadUtilsVideo.cancel()
    }

    override fun onCreate() {
        pendingItems.isEmpty()
        initService()
        super.onCreate()
    }

    override fun onRebind(intent: Intent?) {
        Log.d("onrebind", "haii")
        super.onRebind(intent)
    }

    /**
     * Stops the short timer and any pending delayed start so nothing keeps running against the
     * destroyed service.
     */
    override fun onDestroy() {
        shortTimer?.cancel()
        handler?.removeCallbacksAndMessages(null)
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Stops the service when the user removes the app's task.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    /**
     * For fileName "abc", the S3 key is "userProfile_abc.jpg". uploadType 1 or 5 uses type
     * "single", and any other value uses "family". Only type 5 forwards the comment to the token
     * request.
     */
    private fun uploadImage(dataO: UploadData,comment:String?) {
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                var commentData = ""

                val identifier =  "userProfile_${dataO.fileName}.jpg"
                val type = if (dataO.uploadType == 1 || dataO.uploadType == 5) "single" else "family"

                if (dataO.uploadType == 5) {
                    commentData = comment?:""
                }

                // A null token makes !! throw, which the catch below reports as a failed upload.
                val token = awsUploadUtils.getAwsIdentityTokenNew(identifier, dataO.size.toString(), type,commentData )!!
                val map = HashMap<String, String>()
                map["token"] = token
                map["type"] = type
                map["identifier"] = dataO.fileName.toString()

                if (dataO.uploadType == 5) {
                    if (FestiveImageCampaignUtils.isDisplayFestiveSectionInAlbum()){
                        if (!comment.isNullOrEmpty()){
                            map["campaignId"] = comment
                        }
                    }
                }

                val filePath = dataO.filePath
                val fileName = dataO.fileName
                if (filePath != null && fileName != null) {
                    uploadToS3(map, filePath, fileName,dataO)
                } else {
                    throw IllegalStateException("Image file path or name is missing")
                }
                // awsPhotos runs only after the S3 step has completed. It
                // receives the bare file name as identifier and the .jpg key as profileImage.
                if (fileName != null) {
                    // The bare fileName goes in as identifier and the .jpg key as profileImage,
                    // matching the parameter order of awsPhotos.
                    awsPhotos(fileName, identifier, type,dataO,commentData)
                }

            } catch (e: Exception) {
                // Any exception from token, S3 or registration ends here, including coroutine
                // cancellation. The item is marked failed and removed, and the service stops if
                // the queue is now empty.
                uploadStatus.postValue(dataO.fileName?.let { UploadProgress(it, dataO.filePath, 100, false, dataO.uploadType, isfailed = true,false)})
                pendingItems.remove(dataO)
                if (pendingItems.isEmpty()) {
                    uploading = false
                    allUploadsDone.postValue(true)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
        }
    }

    /**
     * With EmptyCoroutineContext and no dispatcher, launch runs on Dispatchers.Default. The value
     * returned by getAwsIdentityToken is not used here.
     */
    private  fun uploadVideo(data: UploadData) {
        job = CoroutineScope(EmptyCoroutineContext).launch {
            try {
                awsUploadUtilsVideo.getAwsIdentityToken()
                uploadVideoToS3(data)
                if (data.fileName != null) {
                    awsVideo(data)

                }
            } catch (ex: Exception) {
                Log.d("exception",ex.toString())
                // On any failure it posts a failed status with the video flag set and calls
                // stopSelf.
                uploadStatus.postValue(data.fileName?.let { UploadProgress(it, data.filePath, 100, false, data.uploadType, isfailed = true,true)})
                stopSelf()
            }
        }
    }

}
