/*
 * Shows the PDF named in the fragment arguments inside a WebView-based viewer page. The file is
 * downloaded and resolved to a local file on an IO thread, and its path is handed to the bundled
 * viewer on the main thread. When deleteOnDestroy is set, the download is first copied to a cache
 * temp file, which deleteTempFile removes before each reload and on destroy. WebView errors show
 * an error view whose reload action calls loadPdfFile again. The subscription is disposed on
 * destroy.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isGone

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentPdfBinding

import okhttp3.OkHttpClient

@AndroidEntryPoint
class YLPDFFragment : Hilt_YLPDFFragment() {

	companion object {
		private val TAG = YLPDFFragment::class.java.simpleName
	}

	@Inject
	lateinit var okHttpClient : OkHttpClient

	private var _binding : FragmentPdfBinding? = null
	/**
	 * Non-null only from onCreateView until onDestroy; reading it outside that window throws.
	 */
	private val binding get() = _binding!!
	/**
	 * Read once in onCreate. It decides whether the download is copied and whether deleteTempFile
	 * does anything.
	 */
	private var deleteOnDestroy : Boolean = false

	// サブスクリプションのdispose用
	private var pdfSubscription : Disposable? = null
	/**
	 * Set only when a copy is made; otherwise the map step resets it to null, so deleteTempFile
	 * never touches the downloaded source.
	 */
	private var tempFile : File? = null

	/**
	 * Download shared PDF file and store it in specified directory.
	 * Directory is specified internally.
	 */
	fun loadPdfFile() {

		// 古い一時ファイルが残っていれば削除する
		deleteTempFile()

		// 非同期処理の開始
		// サブスクリプションを保持して破棄できるようにしておく
		pdfSubscription = Single.just(arguments)
			.observeOn(Schedulers.io())
			.map { bundle ->

				val sourceFile = bundle?.getCustomDetailURL()?.detailUrl?.let { YLPDFLoader().download(it) }

				// 初期化
				tempFile = null
				// The viewer gets a placeholder file when nothing was downloaded, a private copy
				// when deleteOnDestroy is set, or otherwise the download itself.
				when {
					sourceFile == null -> {
						// 空のファイルを作っておく(null回避)
						val f = File("${context?.cacheDir}", "temp.pdf")
						// createNewFile leaves an existing temp.pdf as it is, so the same cache
						// file is reused for every empty result.
						f.createNewFile()
						f
					}
					deleteOnDestroy -> {
						// ファイルを弄ったりするのはわかってるので別名にコピーする
						val tempDir = context?.cacheDir
						// createTempFile picks a unique name, so each reload writes a distinct
						// copy.
						tempFile = File.createTempFile("temp", ".pdf", tempDir)
						sourceFile.copyTo(tempFile!!, true)
						tempFile!!
					}
					else -> sourceFile
				}

			}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				// on Success.
				{ file ->

					binding.run {
						// Load PDF file through WebView
						val filepath = "file://${file.absolutePath}"
						// The viewer page, under the base URL string resource, receives the local
						// file URL in its file query parameter.
						this.webView.loadUrl("${getString(R.string.yl_base_url_local_asset)}pdf/viewer.html?file=$filepath")
						this.placeHolder.isGone = true
						this.shimmerContainer.removeAllViews()
					}
				},
				// on Error.
				{
					// Any exception thrown while downloading, creating or copying the file arrives
					// here, and the only action offered goes back.
					showErrorView(
						ErrorType.PDF_LOAD_ERROR, ErrorActionType.BackToThePrevious(
							onAction = {
								activity?.onBackPressed()
							}
						)
					)
				}
			)
	}

	// region [Override methods]

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.run {
			// A missing argument defaults to false, which keeps the downloaded file in place.
			deleteOnDestroy = getBoolean("deleteOnDestroy", false)
		}
	}

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		_binding = FragmentPdfBinding.inflate(inflater, container, false)
		binding.webView.apply {
			webViewClient = object : WebViewClient() {

				// Maps the error code to an error type, passing one lambda that reruns loadPdfFile
				// and one that goes back.
				override fun onReceivedError(view : WebView, request : WebResourceRequest, error : WebResourceError) {
					super.onReceivedError(view, request, error)
					val errorType = ErrorType.fromErrorCode(error.errorCode)
					val errorActionType = ErrorActionType.fromErrorType(
						errorType,
						{
							loadPdfFile()
						},
						{
							activity?.onBackPressed()
						}
					)
					showErrorView(errorType, errorActionType)
				}

				// Gives the same handling for the older callback, which pre-Marshmallow WebViews
				// call instead.
				@Deprecated("Deprecated in Java")
				override fun onReceivedError(view : WebView, errorCode : Int, description : String, failingUrl : String) {
					super.onReceivedError(view, errorCode, description, failingUrl)
					val errorType = ErrorType.fromErrorCode(errorCode)
					val errorActionType = ErrorActionType.fromErrorType(errorType,
						{
							loadPdfFile()
						},
						{
							activity?.onBackPressed()
						}
					)
					showErrorView(errorType, errorActionType)
				}
			}
			settings.javaScriptEnabled = true
			settings.allowUniversalAccessFromFileURLs = false
			settings.allowFileAccessFromFileURLs = true
			settings.allowFileAccess = true
			settings.builtInZoomControls = true
			settings.displayZoomControls = false
			webChromeClient = object : WebChromeClient() {
				// コンソール出力は処理済みとして扱う
				override fun onConsoleMessage(consoleMessage : ConsoleMessage) : Boolean {
					// Returning true keeps the viewer's console output out of the default logging.
					return true
				}
			}
			// 長押しを無効化する
			setOnLongClickListener { true }
		}
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		_binding = null
		// Disposing stops a pending result from reaching the success callback, which would
		// otherwise read the now-null binding.
		pdfSubscription?.dispose()

		deleteTempFile()
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Loading starts only after the view exists, because the success callback writes to the
		// binding.
		loadPdfFile()
	}

	// endregion

	fun deleteTempFile() {

		// オンデリートでなければ消さない
		if (!deleteOnDestroy) return

		// null は消さない
		if (tempFile?.exists() != true) return

		tempFile?.delete()
		// Clearing the reference makes later calls return early.
		tempFile = null
	}

}
