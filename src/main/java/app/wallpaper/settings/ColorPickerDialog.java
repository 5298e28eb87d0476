package app.wallpaper.settings;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import style_7.gifanimationwallpaper_7.R;

/**
 * Dialog with R, G and B seek bars, a row of preset colours and a black-to-colour-to-white
 * gradient row.
 */
public class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
   /**
    * Values are RGB without alpha; alpha is added wherever they are drawn.
    */
   public static final int[] PRESET_COLORS = new int[]{16711680, 16744448, 16776960, 8453888, 65280, 65408, 65535, 33023, 255, 8388863, 16711935, 16711808, 8421504};
   public AlertDialog.Builder dialogBuilder;
   public View root;
   public SeekBar seekRInput;
   public SeekBar seekGInput;
   public SeekBar seekBInput;
   public TextView divider;

   public ColorPickerDialog(Context context, int presetColor, String label) {
      this.dialogBuilder = new AlertDialog.Builder(context);
      LayoutInflater buildLayout = (LayoutInflater)context.getSystemService("layout_inflater");
      this.root = buildLayout.inflate(R.layout.pref_color, null);
      this.seekRInput = (SeekBar)this.root.findViewById(R.id.seekBarR);
      this.seekGInput = (SeekBar)this.root.findViewById(R.id.seekBarG);
      this.seekBInput = (SeekBar)this.root.findViewById(R.id.seekBarB);
      this.divider = (TextView)this.root.findViewById(R.id.textView);
      // Called before the listeners are attached, so the first animation frames still update the
      // preview once listeners exist.
      this.animateTo(presetColor);
      this.seekRInput.setOnSeekBarChangeListener(this);
      this.seekGInput.setOnSeekBarChangeListener(this);
      this.seekBInput.setOnSeekBarChangeListener(this);
      DisplayMetrics grid = this.root.getResources().getDisplayMetrics();
      int width = Math.min(grid.widthPixels, grid.heightPixels);
      // Cell height is one fifteenth of the shorter screen side, e.g. 1080 px gives 72.
      int height = width / 15;
      LinearLayout setPreset = (LinearLayout)this.root.findViewById(R.id.preset);
      LinearLayout base = (LinearLayout)this.root.findViewById(R.id.gradient);
      LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(-2, -2, 1.0F);
      FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(-1, -1);
      _params.setMargins(1, 0, 0, 0);

      // preset cells get ids below 1000, gradient cells 1000 + i, their fading overlays 2000 + i
      for(int i = 0; i < PRESET_COLORS.length; ++i) {
         TextView view = new TextView(this.root.getContext());
         view.setHeight(height);
         view.setWidth(0);
         view.setBackgroundColor(-16777216 | PRESET_COLORS[i]);
         view.setTextColor(PRESET_COLORS[i]);
         view.setText(PRESET_COLORS[i] + "");
         view.setId(1000 - i - 1);
         view.setOnClickListener(this);
         setPreset.addView(view, _params);
         FrameLayout lay = new FrameLayout(this.root.getContext());
         TextView baseView = new TextView(this.root.getContext());
         baseView.setHeight(height * 2 / 3);
         baseView.setWidth(0);
         baseView.setId(i + 1000);
         baseView.setOnClickListener(this);
         TextView animView = new TextView(this.root.getContext());
         animView.setHeight(height * 2 / 3);
         animView.setWidth(0);
         animView.setId(i + 2000);
         // Overlay starts invisible and is shown only while its fade runs.
         animView.setVisibility(4);
         lay.addView(baseView, rowParams);
         lay.addView(animView, rowParams);
         base.addView(lay, _params);
      }

      // The gradient is first built around the first preset.
      this.updateGradient(this.root, PRESET_COLORS[0]);
      this.dialogBuilder.setView(this.root).setTitle(label).setCancelable(true).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int id) {
         }
      }).create();
   }

   /**
    * Fills gradient cells with samples of black, the given colour and white, fading the previous
    * colour out over the new one.
    */
   public void updateGradient(View container, int lastNonControlColor) {
      // Forces full opacity so the middle stop is never transparent.
      lastNonControlColor |= -16777216;
      // One pixel per cell, so sampling pixel i gives cell i's colour.
      Bitmap bitmap = Bitmap.createBitmap(PRESET_COLORS.length, 1, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint(1);
      Shader shader = new LinearGradient(0.0F, 0.0F, (float)bitmap.getWidth(), 0.0F, new int[]{-16777216, lastNonControlColor, -1}, (float[])null, Shader.TileMode.CLAMP);
      paint.setShader(shader);
      canvas.drawPaint(paint);

      for(int baseID = 0; baseID < PRESET_COLORS.length; ++baseID) {
         int color = bitmap.getPixel(baseID, 0);
         // for grey colors the ends are forced to pure black and white
         if (Color.blue(lastNonControlColor) == Color.red(lastNonControlColor) && Color.blue(lastNonControlColor) == Color.green(lastNonControlColor)) {
            if (baseID == 0) {
               color = -16777216;
            } else if (baseID == PRESET_COLORS.length - 1) {
               color = -1;
            }
         }

         TextView rowView = (TextView)container.findViewById(baseID + 1000);
         String last = rowView.getText().toString();
         // Empty text on the first build parses as 0, i.e. a transparent overlay.
         if (last.length() == 0) {
            last = "0";
         }

         int lastColor = Integer.parseInt(last);
         rowView.setBackgroundColor(color);
         rowView.setTextColor(color);
         rowView.setText(color + "");
         TextView animView = (TextView)container.findViewById(baseID + 2000);
         animView.setBackgroundColor(lastColor);
         Animation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setInterpolator(new LinearInterpolator());
         animation.setDuration(500L);
         MyAnimationListener listener = new MyAnimationListener();
         listener.view = animView;
         animation.setAnimationListener(listener);
         // The overlay shows the old colour and fades to reveal the new one in 500 ms.
         animView.startAnimation(animation);
      }

   }

   /**
    * Alpha is always 255; seek bar progress is used directly as each channel.
    */
   public int currentColor() {
      return Color.argb(255, this.seekRInput.getProgress(), this.seekGInput.getProgress(), this.seekBInput.getProgress());
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      int current_color = this.currentColor();
      this.divider.setBackgroundColor(current_color);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }

   /**
    * Animates each seek bar independently from its current progress to the target channel over 500
    * ms.
    */
   public void animateTo(int currentColor) {
      ValueAnimator anim = ValueAnimator.ofInt(new int[]{this.seekRInput.getProgress(), Color.red(currentColor)});
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int series = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekRInput.setProgress(series);
         }
      });
      anim.start();
      anim = ValueAnimator.ofInt(new int[]{this.seekGInput.getProgress(), Color.green(currentColor)});
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int series = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekGInput.setProgress(series);
         }
      });
      anim.start();
      anim = ValueAnimator.ofInt(new int[]{this.seekBInput.getProgress(), Color.blue(currentColor)});
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int series = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekBInput.setProgress(series);
         }
      });
      anim.start();
   }

   @Override
   public void onClick(View v) {
      TextView presetView = (TextView)v;
      int color = Integer.parseInt(presetView.getText().toString());
      this.animateTo(color);
      // a preset cell also rebuilds the gradient row
      if (presetView.getId() < 1000) {
         this.updateGradient(this.root, color);
      }

   }

   public class MyAnimationListener implements Animation.AnimationListener {
      public View view;

      @Override
      public void onAnimationEnd(Animation animation) {
         this.view.setVisibility(4);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
         this.view.setVisibility(0);
      }
   }
}
