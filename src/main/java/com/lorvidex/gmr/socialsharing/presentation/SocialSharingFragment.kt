/*
 * Builds a shareable player card from a name, a chosen image and the selected metrics, then shares
 * the rendered card as a PNG. Dependencies are injected in onAttach, and both view models are
 * scoped to the host activity, so other screens such as the crop screen see the same state. Name
 * edits flow from the text field through nameWatcher into SharingViewModel, while updatePlayerName
 * writes observed names back into the field. The add-image button goes through the
 * storage-permission callbacks, and the chooser result arrives in onActivityResult. The share menu
 * item draws the card into a file and emits either a send intent or a finish event, which the
 * view's Rx subscriptions consume.
 */
package com.lorvidex.gmr.socialsharing.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraImageChooser
import app.components.DashboardFragmentRouter
import app.di.network.Logger
import app.di.ui.navigation.KeyboardVisibilityListener
import app.di.ui.navigation.ScrollToBottomRunnable
import app.metrics.adapters.MetricsDashboardViewModel
import app.metrics.list.ItemAdapter
import app.metrics.selection.SpacingItemDecoration
import app.sharing.di.SharingScreen
import app.sharing.presentation.ErrorConsumer
import app.sharing.presentation.MetricAdapter
import app.sharing.presentation.MetricViewHolder
import app.sharing.presentation.MetricsObserver
import app.sharing.presentation.OnKeyEnterListener
import app.sharing.presentation.PlayerImageObserver
import app.sharing.presentation.PlayerNameObserver
import app.sharing.presentation.SharingViewModel
import app.sharing.presentation.ShareIntentConsumer
import app.sharing.presentation.StoragePermissionFragment
import app.statistic.ui.metrics.model.MetricViewState
import app.util.autoDisposeObservable
import app.util.compressBitmapToFile
import app.util.getDaggerComponent
import app.util.setDebouncedClickListener
import com.lorvidex.gmr.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SocialSharingFragment : StoragePermissionFragment(R.layout.social_sharing_fragment),
  KeyboardVisibilityListener.KeyboardVisibilityCallback {

  /**
   * Created in onAttach, so it must not be used before the fragment is attached.
   */
  lateinit var imageHelper: CameraImageChooser

  /**
   * Filled by the injection call in onAttach; the lazy view-model delegates below read it on first
   * access, so neither view model may be touched before onAttach.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val metricsViewModel: MetricsDashboardViewModel by activityViewModels { viewModelFactory }
  private val sharingViewModel: SharingViewModel by activityViewModels { viewModelFactory }

  private lateinit var keyboardListener: KeyboardVisibilityListener

  lateinit var adapter: ItemAdapter<MetricViewHolder>

  /**
   * Forwards a tapped card index to metricsViewModel.selectMetric; because it is a var, another
   * handler can replace it.
   */
  var onMetricSelected: (Int) -> Unit = { index ->
    metricsViewModel.selectMetric(index)
  }

  /**
   * Acts only when the keyboard appears; posting the runnable defers the scroll until after the
   * layout pass the keyboard triggers, so it scrolls against the resized view.
   */
  override fun onVisibilityChanged(visible: Boolean) {
    if (visible) {
      val rootScrollView = requireView().findViewById<ScrollView>(R.id.rootScrollView)
      rootScrollView.post(ScrollToBottomRunnable(rootScrollView))
    }
  }

  /**
   * A null name does nothing, and an equal name is skipped so the cursor is not reset. The watcher
   * is detached around setText so this programmatic change does not feed back into the view model
   * through afterTextChanged; for "Alex" the cursor ends at 4.
   */
  fun updatePlayerName(newName: String?) {
    if (newName != null) {
      val nameEditText = requireView().findViewById<TextInputEditText>(R.id.playerNameEditText)
      if (newName != nameEditText.text.toString()) {
        nameEditText.apply {
          removeTextChangedListener(nameWatcher)
          setText(newName)
          setSelection(newName.length)
          addTextChangedListener(nameWatcher)
        }
      }
    }
  }

  /**
   * Only request code 1 with RESULT_OK is handled, and cancelled results are ignored. The uri is
   * stored in the shared view model before navigating, so the crop screen can read it from there.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    if (requestCode == 1 &&
      resultCode == Activity.RESULT_OK) {
      val imageUri = intent?.data ?: imageHelper.photoUri
      sharingViewModel.sharedImageUri.value = imageUri.toString()
      navigator.navigate(SharingScreen.GotoCropScreen)
    }
  }

  /**
   * Injection runs before super.onAttach, and the image helper is created afterwards.
   */
  override fun onAttach(context: Context) {
    (getDaggerComponent() as DashboardFragmentRouter).showSocialSharing(this)
    super.onAttach(context)
    imageHelper = CameraImageChooser(this)
  }

  /**
   * The permission callback is registered here and removed in onDestroy, so it spans the whole
   * fragment lifetime rather than just the view.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    permissionCallbacks.add(imageHelperCallback)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.share_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onDestroy() {
    super.onDestroy()
    permissionCallbacks.remove(imageHelperCallback)
  }

  /**
   * Detaches the keyboard listener from the view tree before the view goes away; onViewCreated
   * creates a fresh one for each new view.
   */
  override fun onDestroyView() {
    keyboardListener.apply {
      listener = null
      view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    super.onDestroyView()
  }

  /**
   * Any failure, whether the card is not yet laid out, the argument is rejected or the file write
   * fails, ends with finishEvents instead of a share intent.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_share) {
      val viewModel = sharingViewModel
      val playerCardLayout = requireView().findViewById<View>(R.id.playerCardLayout)
      // A view that has not been laid out yet cannot be rendered
      val bitmap = if (playerCardLayout.width > 0 && playerCardLayout.height > 0) {
        Bitmap.createBitmap(playerCardLayout.width, playerCardLayout.height, Bitmap.Config.ARGB_8888).also {
          val canvas = Canvas(it)
          playerCardLayout.background?.draw(canvas)
          playerCardLayout.draw(canvas)
        }
      } else {
        null
      }
      val intentFactory = viewModel.shareIntentFactory
      val intent = if (bitmap != null) {
        try {
          val appContext = intentFactory.context
          val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
          val storageDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
          // The file name starts with PNG_ and the formatted time, and createTempFile adds a
          // unique suffix before .png.
          val file = File.createTempFile("PNG_${timeStamp}_", ".png", storageDir)
          file.compressBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, 100)
          val providerContext = intentFactory.context
          // The authority is the package name plus ".provider"; getUriForFile throws
          // IllegalArgumentException for files outside the provider's configured paths, which the
          // catch below logs.
          val uri = FileProvider.getUriForFile(providerContext, providerContext.packageName + ".provider", file)
          Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
          }
        } catch (e: IllegalArgumentException) {
          Logger.error(Logger.Category.Core, "Couldn't create sharing intent, wrong argument.", e)
          null
        } catch (e: IOException) {
          Logger.error(Logger.Category.Core, "Couldn't create sharing intent, image file not written.", e)
          null
        }
      } else {
        null
      }
      if (intent != null) {
        viewModel.intentEvents.onNext(intent)
      } else {
        viewModel.finishEvents.onNext(Unit)
      }
    }
    // The superclass result is returned in every case, including after handling the share item.
    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    keyboardListener = KeyboardVisibilityListener(view, this)

    requireView().findViewById<View>(R.id.addImageBtn).setDebouncedClickListener {
      checkStoragePermissionsAndChooseImage()
    }

    requireView().findViewById<View>(R.id.playerNameTitle).setDebouncedClickListener {
      updatePlayerName(null)
    }

    requireView().findViewById<TextInputEditText>(R.id.playerNameEditText).addTextChangedListener(
      nameWatcher)

    requireView().findViewById<TextInputEditText>(R.id.playerNameEditText).setOnKeyListener(
      OnKeyEnterListener(this))

    (metricsViewModel.viewState.value ?: MetricViewState())
      .metricStats
      .forEachIndexed { index, stat ->
        if (stat.isSelected) {
          // Re-applies the selection for each stat already marked selected in the current state,
          // or for none when there is no value yet, before the observer starts receiving updates.
          metricsViewModel.selectMetric(index)
        }
      }

    metricsViewModel.viewState.observe(viewLifecycleOwner, MetricsObserver(this))

    // Recomputing the state before observing means the first emission reflects the current names.
    sharingViewModel.updateState()
    sharingViewModel.shareState.observe(viewLifecycleOwner, PlayerNameObserver(this))

    sharingViewModel.croppedImageUri.observe(viewLifecycleOwner, PlayerImageObserver(this))

    // Within any 500 ms window only the first share intent passes, so a double tap does not open
    // two share sheets. Both subscriptions are disposed with the view lifecycle.
    sharingViewModel.intentEvents.throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).autoDisposeObservable(viewLifecycleOwner).subscribe(ShareIntentConsumer(this))
    sharingViewModel.finishEvents.autoDisposeObservable(viewLifecycleOwner).subscribe(ErrorConsumer(this))

    // Despite its name, this is a horizontal single-row linear layout.
    val gridLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    adapter = MetricAdapter(this)

    requireView().findViewById<RecyclerView>(R.id.metricCardsRecyclerView).apply {
      layoutManager = gridLayoutManager
      // The margin_tiny dimension is truncated to whole pixels for the spacing between cards.
      addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.margin_tiny).toInt()))
      adapter = this@SocialSharingFragment.adapter
    }

    (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(
      context?.getDrawable(R.drawable.icon_close)?.apply {
        // The close icon is tinted only while a context is available; otherwise it keeps its own
        // colour.
        context?.let { ContextCompat.getColor(it, R.color.lightcyan) }?.let { setTint(it) }
      })

    requireView().findViewById<TextInputLayout>(R.id.editPlayerNameContainer).hint?.let {
      // The hint is uppercased with the default locale and written back to the same container.
      requireView().findViewById<TextInputLayout>(R.id.editPlayerNameContainer).hint = it.toString().toUpperCase(Locale.getDefault())
    }
  }

  /**
   * Declared as a property so it exists before onViewCreated attaches it; updatePlayerName removes
   * it temporarily.
   */
  private val nameWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      val name = s.toString()
      // Each edit is stored as both showingPlayerName and editedPlayerName, and the share state is then
      // recomputed.
      sharingViewModel.showingPlayerName = name
      sharingViewModel.editedPlayerName = name
      sharingViewModel.updateState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  }

  /**
   * The chooser is launched with true when every permission is granted and with false when only
   * storage is granted.
   */
  private val imageHelperCallback = object : StoragePermissionFragment.PermissionCallbacks {
    override fun onAllPermissionsGranted() {
      imageHelper.launchChooser(true)
    }

    override fun onStorageGranted() {
      imageHelper.launchChooser(false)
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
