/*
 * Shows the signed-in user's profile page and starts the screens reached from it. onCreateView
 * inflates a data-bound layout, attaches a view model, creates three count badges and requests the
 * user's info; the reply fills the view model and the round avatar. Changing the avatar runs as a
 * chain of activity results: pick or shoot a photo (request 1 or 2), crop it (request 3), save the
 * bitmap to a file, upload it with the upload token from UpTokenHelper, report the new address to
 * the server, then reload the user's info. onReceive sets the badge numbers from the application's
 * stored counts, so it depends on the badges created in onCreateView.
 */
package com.pelvavia.hmk.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.activity.AppealListActivity;
import com.pelvavia.hmk.activity.BindUserActivity;
import com.pelvavia.hmk.activity.ChangeUserNameStep1Activity;
import com.pelvavia.hmk.activity.MainActivityNew;
import com.pelvavia.hmk.activity.MessageListActivity;
import com.pelvavia.hmk.activity.PromoteActivity;
import com.pelvavia.hmk.activity.SettingActivity;
import com.pelvavia.hmk.activity.VersionInfoActivity;
import com.pelvavia.hmk.activity.WebActivity;
import com.pelvavia.hmk.data.BaseResult;
import com.pelvavia.hmk.data.CheckVersionResult;
import com.pelvavia.hmk.data.CountResult;
import com.pelvavia.hmk.data.LoginResult;
import com.pelvavia.hmk.data.UserData;
import com.pelvavia.hmk.databinding.FragmentUserHmkBinding;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.pelvavia.hmk.utils.UpTokenHelper;
import com.pelvavia.hmk.utils.Util;
import com.pelvavia.hmk.viewmodel.AccountViewModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import org.json.JSONObject;

import q.rorbin.badgeview.QBadgeView;

public class UserFragmentHmk extends BaseSupportFragment implements View.OnClickListener {
	/**
	 * Set in onCreateView. Click handlers, image loading and goChangeUserNameActivity all read the
	 * layout's views and view model through it.
	 */
	FragmentUserHmkBinding binding;
	AccountViewModel accountViewModel;
	/**
	 * Created in setPicToView just before uploadImg runs; the upload's completion paths dismiss
	 * it.
	 */
	private ProgressDialog progress;
	/**
	 * Supplies the upload token and the address prefix that, joined with the upload key, forms the
	 * avatar address stored locally and sent to the server.
	 */
	UpTokenHelper upTokenHelper;
	/**
	 * These badges are bound to the appeal, message and binding titles; onReceive sets their
	 * numbers.
	 */
	QBadgeView badgeViewAppeal;
	QBadgeView badgeViewMsg;
	QBadgeView badgeViewBind;

	public static UserFragmentHmk newInstance() {
		return new UserFragmentHmk();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getArguments();
	}

	/**
	 * Each call builds a new badge with white text on red at size 7, with the flag set to true.
	 * The gravity places it at the end of its target, centred vertically.
	 */
	static QBadgeView getBadgeNormalFactory(Context context) {
		QBadgeView badgeView = new QBadgeView(context);
		badgeView.setBadgeTextColor(Color.WHITE);
		badgeView.setBadgeBackgroundColor(Color.RED);
		badgeView.setBadgeTextSize(7, true);
		badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
		return badgeView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The view model is bound before any request runs, so getUserInfo's response always has a
		// model to fill.
		binding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_user_hmk, container, false);
		upTokenHelper = new UpTokenHelper(getActivity(), 0);
		accountViewModel = new AccountViewModel();
		binding.setViewModel(accountViewModel);

		initButtonListener();

		// The badges must exist before the first count broadcast, because onReceive uses them
		// without a null check.
		badgeViewAppeal = getBadgeNormalFactory(getActivity());
		badgeViewAppeal.bindTarget(binding.tvShensuTitle);
		badgeViewMsg = getBadgeNormalFactory(getActivity());
		badgeViewMsg.bindTarget(binding.tvXiaoxiTitle);

		badgeViewBind = getBadgeNormalFactory(getActivity());
		badgeViewBind.bindTarget(binding.tvBindTitle);

		// Runs on every view creation, so the profile is refetched whenever the view is rebuilt.
		getUserInfo();

		return binding.getRoot();
	}

	@Override
	public void onPageRealResume() {
		super.onPageRealResume();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Asks the application to refresh the counts each time the fragment resumes. The badges
		// change only when onReceive later sees the count_received action.
		HmkApplication.getInstance().getCountInfo();

	}

	/**
	 * Parses the reply as a LoginResult. A parse error shows a retry toast and stops. On success
	 * it fills the view model and stores the user level as a string under "key_level". On failure
	 * the result goes to the host activity, which is cast to MainActivityNew, so this fragment
	 * must be hosted by that activity.
	 */
	public void getUserInfo() {
		OkHttpNetManager.getInstance().requestUserInfo(
				new StringCallback() {
					@Override
					public void onResponse(String response) {
						// The response can arrive after the fragment is detached. In that case
						// getActivity() is null and all UI work is skipped.
						if (getActivity() != null) {
							LoginResult result = null;
							try {
								result = JSON.parseObject(response,
										LoginResult.class);
							} catch (JSONException e) {
								Util.displayToastShort(getActivity(), "请重试");
								return;
							}

							if (result.isSuccess()) {
								UserData user = result.getUser();
								if (getActivity() != null) {
									accountViewModel.setUserData(user);
									HmkApplication.getInstance()
											.setAccountData("key_level",
													String.valueOf(user.getUlevel()));
								}
								// The custom avatar is shown only when it is non-null and differs
								// from the server's default avatar value. For example, a null
								// avatar or one equal to defaultAvatar loads defaultAvatarURL
								// instead.
								if (user.getAvatar() != null
										&& getActivity() != null
										&& !user.getAvatar().equals(
												OkHttpNetManager.getInstance().defaultAvatar)) {

									ImageLoader
											.getInstance()
											.displayImage(
													user.getAvatar(),
													binding.ivAvatar,
													ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
								} else {
									ImageLoader
											.getInstance()
											.displayImage(
													OkHttpNetManager.getInstance().defaultAvatarURL,
													binding.ivAvatar,
													ImageLoadOptions.DISPLAY_ROUND_OPTIONS);
								}

							} else {
								if (getActivity() != null)
									((MainActivityNew) getActivity())
											.onHttpError(result);
							}
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						if (getActivity() != null)
							((MainActivityNew) getActivity()).onHttpException(e);

					}

				});
	}

	/**
	 * 按键监听
	 */
	@Override
	protected void initButtonListener() {
		// Routes clicks from twelve views to onClick, which has one branch for each of their ids.
		super.initButtonListener();

		binding.ivAvatar.setOnClickListener(this);
		binding.rlBinding.setOnClickListener(this);
		binding.rlNewteach.setOnClickListener(this);
		binding.rlHelp.setOnClickListener(this);
		binding.rlVersion.setOnClickListener(this);
		binding.rlPromote.setOnClickListener(this);
		binding.tvUsername.setOnClickListener(this);
		binding.rlLevel.setOnClickListener(this);
		binding.rlSetting.setOnClickListener(this);
		binding.rlDonerate.setOnClickListener(this);
		binding.rlShensu.setOnClickListener(this);
		binding.rlXiaoxi.setOnClickListener(this);

	}

	/**
	 * The negative button opens the gallery with request 1. The positive button opens the camera
	 * with request 2 and tells it to write to pelvavia_avatar.jpg in the external storage root.
	 * onActivityResult reads that same path back.
	 */
	private void ShowPickDialog() {
		new AlertDialog.Builder(getActivity())
				.setTitle("设置头像...")
				.setNegativeButton("相册", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent(Intent.ACTION_PICK, null);
						intent.setDataAndType(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								"image/*");
						startActivityForResult(intent, 1);
					}
				})
				.setPositiveButton("拍照", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(
								MediaStore.EXTRA_OUTPUT,
								Uri.fromFile(new File(Environment
										.getExternalStorageDirectory(),
										"pelvavia_avatar.jpg")));
						startActivityForResult(intent, 2);
					}
				}).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request 1 checks only for returned data, so a cancelled pick with no data is ignored.
		// Request 2 checks RESULT_OK, because the camera writes to the file and returns no data.
		// Request 3 hands the crop result to setPicToView.
		switch (requestCode) {
		case 1:
			if (data != null) {
				startPhotoZoom(data.getData());
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				// This path must match the EXTRA_OUTPUT file given to the camera in
				// ShowPickDialog.
				startPhotoZoom(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory() + "/pelvavia_avatar.jpg")));
			}
			break;
		case 3:
			if (data != null) {
				setPicToView(data);
			}
			break;
		default:
			break;
		}
		// Called after the switch for every request code, including unknown ones.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Asks the system crop action for a square 174 by 174 image. Because return-data is true, the
	 * bitmap comes back in the "data" extra that setPicToView reads under request 3.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 174);// 输出图片大小
		intent.putExtra("outputY", 174);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, 3);
	}

	/**
	 * If the result has no extras, nothing happens and no toast appears. A missing bitmap or a
	 * failed save shows a toast and stops before any upload starts.
	 */
	private void setPicToView(Intent picdata) {

		Bundle extras = picdata.getExtras();

		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");

			if (photo == null) {
				Util.displayToastLong(getActivity(), "无法获取图片，请重试");
				return;
			}

			// Saves at quality 100 to pelvavia/avatar_crop.jpg under external storage. uploadImg
			// is later given this same path.
			boolean ret = Util.bitmapToFile(photo, Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/pelvavia/avatar_crop.jpg", 100);

			if (!ret) {
				Util.displayToastLong(getActivity(), "无法保存图片，请重试");
				return;
			}

			// Shown before uploadImg is called, so the upload callbacks always find the dialog
			// already created when they dismiss it.
			progress = new ProgressDialog(getActivity());
			progress.setTitle("上传头像中");
			progress.show();

			uploadImg(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/pelvavia/avatar_crop.jpg");
		}

	}

	/**
	 * The upload key is the stored user id, a dash, the current milliseconds and ".jpg"; for user
	 * id 42 at 123456 ms it is "42-123456.jpg". The timestamp makes each upload's key different.
	 * If the file is missing, it only shows a toast.
	 */
	public void uploadImg(String path) {
		final String root = String.format(
				"%s-%s",
				HmkApplication.getInstance().getAccountData("key_userid"),
				String.valueOf(System.currentTimeMillis())) + ".jpg";
		final String upToken = upTokenHelper.getUpToken();
		UploadManager uploadManager = new UploadManager();
		File file = new File(path);
		if (file.exists()) {
			// The final null argument leaves the upload manager's options at their defaults.
			uploadManager.put(file, root, upToken, new UpCompletionHandler() {
				@Override
				public void complete(String key, ResponseInfo info,
						JSONObject response) {
					// After a successful upload, the full address is saved under "key_avatar" and
					// then sent to the server. The server's answer decides whether the profile is
					// reloaded.
					if (info.isOK()) {
						HmkApplication.getInstance().setAccountData(
								"key_avatar", upTokenHelper.getVisite() + root);

						OkHttpNetManager.getInstance().requestUploadAvatar(
										upTokenHelper.getVisite() + root,
										new StringCallback() {
											@Override
											public void onResponse(
													String response) {
												// Dismissed first, so the dialog closes on any
												// server answer before the result is parsed.
												UserFragmentHmk.this.progress
														.dismiss();
												BaseResult result = JSON
														.parseObject(response,
																BaseResult.class);

												if (result.isSuccess()) {
													if (getActivity() != null)
														Util.displayToastShort(
																getActivity()
																		.getApplicationContext(),
																"头像设置成功");

													// Refetches the profile so the view model and avatar
													// image show the new picture.
													getUserInfo();
												} else {
													// Unlike getUserInfo, these errors go to the
													// fragment's own inherited handlers, not to the host
													// activity.
													onHttpError(result);
												}

											}

											@Override
											public void onError(Call call,
													Exception e) {
												UserFragmentHmk.this.progress
														.dismiss();
												onHttpException(e);
											}

										});
					} else {
						// The upload itself failed, so the server is never told. The toast
						// includes the upload's HTTP status code.
						UserFragmentHmk.this.progress.dismiss();
						if (getActivity() != null)
							Util.displayToastShort(getActivity()
									.getApplicationContext(),
									"头像设置失败  statuscode: " + info.statusCode);

					}
				}
			}, null);

		} else {
			Util.displayToastShort(getActivity(), "请检查图片是否存在");
		}
	}

	@Override
	public void onClick(View view) {
		// Each branch matches one of the twelve ids registered in initButtonListener.
		if (view.getId() == R.id.iv_avatar) {
			ShowPickDialog();
		} else if (view.getId() == R.id.tv_username) {
			goChangeUserNameActivity();
		} else if (view.getId() == R.id.rl_level) {
			goLevelDetailActivity();
		} else if (view.getId() == R.id.rl_binding) {

			// Unlike the other targets, this activity starts without FLAG_ACTIVITY_NEW_TASK.
			startActivity(new Intent(context, BindUserActivity.class));
		} else if (view.getId() == R.id.rl_newteach) {
			goNewTeachActivity();
		} else if (view.getId() == R.id.rl_help) {
			goHelpActivity();
		} else if (view.getId() == R.id.rl_version) {
			checkVersion();
		} else if (view.getId() == R.id.rl_promote) {
			goPromoteActivity();
		} else if (view.getId() == R.id.rl_setting) {
			goSettingActivity();
		} else if (view.getId() == R.id.rl_donerate) {
			goRateRuleActivity();
		} else if (view.getId() == R.id.rl_shensu) {
			goAppealListActivity();
		} else if (view.getId() == R.id.rl_xiaoxi) {
			goMessageListActivuty();
		}

	}

	private void goMessageListActivuty() {
		Intent intent = new Intent(context, MessageListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	private void goAppealListActivity() {
		Intent intent = new Intent(context, AppealListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	/**
	 * Opens the in-app web page with a fixed address, passing the page and its title as the "url"
	 * and "title" extras.
	 */
	private void goRateRuleActivity() {
		Intent intent = new Intent(getActivity(), WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url",
				"https://m.app.example/inspage!apptips.htm?keyword=gz_jd_wcl");
		intent.putExtra("title", "规则说明");

		startActivity(intent);
	}

	private void goSettingActivity() {
		Intent intent = new Intent(context, SettingActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Passes the help page address and the login parameters through logrequest, then opens the
	 * returned address in the web activity.
	 */
	private void goHelpActivity() {

		String url = OkHttpNetManager.getInstance().logrequest(
				"https://m.app.example/inshelp!index.htm",
				OkHttpNetManager.getInstance().getLoginParams());

		Intent intent = new Intent(context, WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", "帮助");
		intent.putExtra("url", url);
		startActivity(intent);
	}

	/**
	 * The server's version code is compared with this package's own versionCode. If the lookup
	 * fails, localVersion stays 0, so any positive server code counts as newer. Type 2, or a code
	 * not above the local one, opens the details page. Otherwise the update dialog appears. For
	 * example, server code 15 with local 14 and type 0 shows the dialog.
	 */
	private void checkVersion() {
		OkHttpNetManager.getInstance().requestVersion(new StringCallback() {
			@Override
			public void onResponse(String response) {
				if (getActivity() == null) {
					return;
				}
				CheckVersionResult result = JSON.parseObject(response,
						CheckVersionResult.class);

				if (result.isSuccess()) {
					int localVersion = 0;
					try {
						PackageInfo packageInfo = getActivity()
								.getPackageManager()
								.getPackageInfo("com.pelvavia.hmk",
										PackageManager.GET_CONFIGURATIONS);

						localVersion = packageInfo.versionCode;
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}

					if (result.getType() == 2
							|| result.getCode() <= localVersion) {
						goVersionDetailActivity(result);
					} else {
						checkUpdate(context, result);
					}
				} else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				onHttpException(e);

			}

		});

	}

	/**
	 * Passes only the version name and message. The download address and code are used only by
	 * checkUpdate.
	 */
	private void goVersionDetailActivity(CheckVersionResult result) {
		Intent intent = new Intent(getActivity().getApplicationContext(),
				VersionInfoActivity.class);
		intent.putExtra("name", result.getName());
		intent.putExtra("message", result.getMessage());

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	private void goPromoteActivity() {
		Intent intent = new Intent(getActivity().getApplicationContext(),
				PromoteActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	private void goNewTeachActivity() {
		Intent intent = new Intent(context, WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", "新手教学");
		intent.putExtra("url",
				"https://m.app.example/inspage!buyerGuide.htm");
		startActivity(intent);
	}

	/**
	 * Built the same way as the help page: logrequest combines the level page with the login
	 * parameters.
	 */
	private void goLevelDetailActivity() {

		String url = OkHttpNetManager.getInstance().logrequest(
				"https://m.app.example/inspage!userLevelDetail.htm",
				OkHttpNetManager.getInstance().getLoginParams());

		Intent intent = new Intent(context, WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", "用户等级");
		intent.putExtra("url", url);

		startActivity(intent);
	}

	/**
	 * Does nothing until getUserInfo has succeeded, since the view model holds no user data before
	 * then.
	 */
	private void goChangeUserNameActivity() {
		UserData userData = binding.getViewModel().getUserData();

		if (userData != null) {
			Intent intent = new Intent(context,
					ChangeUserNameStep1Activity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("username", userData.getUsername());
			intent.putExtra("userid", userData.getUserid());
			startActivity(intent);
		}
	}

	/**
	 * The message turns each literal backslash-n sequence into a real line break. The dialog
	 * cannot be cancelled by back or by touching outside it. The positive button passes the
	 * download address and version code to updateApp.
	 */
	private void checkUpdate(Context context, final CheckVersionResult result) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("有新版本可以更新")
				.setMessage(
						"版本:"
								+ result.getName()
								+ " \n更新内容:\n"
								+ result.getMessage().replace("\\n", "\n"))
				.setCancelable(false)
				.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						HmkApplication.getInstance().updateApp(result.getUrl(),
								result.getCode());

					}

				});

		// Only type 0 gets the "later" button, and its empty handler just lets the dialog close.
		// Any other type reaching here leaves "update now" as the only way out.
		if (result.getType() == 0) {
			builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}

			});
		}
		builder.create().show();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (intent.getAction().equals("com.pelvavia.hmk.count_received")) {
			CountResult result = HmkApplication.getInstance().getCountResult();
			badgeViewAppeal.setBadgeNumber(result.getAppealcount());
			badgeViewMsg.setBadgeNumber(result.getUnreadnum() + result.getUnreadsysnum());
			badgeViewBind.setBadgeNumber(result.getWaitattachcount());
		}
	}
}
