/*
 * Builds a colour-picker dialog from three seek bars, a preview swatch, a row of fixed preset
 * cells and a row of cells shaded from black through a chosen colour to white. Every cell stores
 * its colour as decimal text. onClick reads that text back, animateTo slides the bars to the
 * colour, and onProgressChanged repaints the preview from currentColor. Tapping a preset also
 * calls updateGradient, which resamples the shaded row around that colour and fades each cell's
 * old shade into its new one.
 */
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

public class ColorPickerDialog implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
   /**
    * RGB values without an alpha byte; the preset row ORs in 0xFF000000 for display, and the array
    * length also sets the number of gradient cells and the width of the gradient bitmap.
    */
   public static final int[] PRESET_COLORS = new int[]{16711680, 16744448, 16776960, 8453888, 65280, 65408, 65535, 33023, 255, 8388863, 16711935, 16711808, 8421504};
   public AlertDialog.Builder dialogBuilder;
   public View root;
   public SeekBar seekRInput;
   public SeekBar seekGInput;
   public SeekBar seekBInput;
   public TextView colorPreview;

   public ColorPickerDialog(Context context, int initialColor, String label) {
      this.dialogBuilder = new AlertDialog.Builder(context);
      LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.root = inflater.inflate(R.layout.pref_color, null);
      this.seekRInput = (SeekBar)this.root.findViewById(R.id.seekBarR);
      this.seekGInput = (SeekBar)this.root.findViewById(R.id.seekBarG);
      this.seekBInput = (SeekBar)this.root.findViewById(R.id.seekBarB);
      this.colorPreview = (TextView)this.root.findViewById(R.id.textView);
      // Slides the bars to the starting colour over 500 ms rather than setting them at once.
      this.animateTo(initialColor);
      this.seekRInput.setOnSeekBarChangeListener(this);
      this.seekGInput.setOnSeekBarChangeListener(this);
      this.seekBInput.setOnSeekBarChangeListener(this);
      DisplayMetrics metrics = this.root.getResources().getDisplayMetrics();
      // Cell height comes from the shorter screen side: a 1080 px side gives 72 px preset cells
      // and 48 px gradient cells.
      int width = Math.min(metrics.widthPixels, metrics.heightPixels);
      int height = width / 15;
      LinearLayout presetRow = (LinearLayout)this.root.findViewById(R.id.preset);
      LinearLayout gradientRow = (LinearLayout)this.root.findViewById(R.id.gradient);
      // Paired with setWidth(0) on each cell, weight 1 shares the row width equally among the
      // cells.
      LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
      FrameLayout.LayoutParams layerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      cellParams.setMargins(1, 0, 0, 0);

      // preset cells get ids below 1000, gradient cells 1000 + i, their fading overlays 2000 + i
      for(int i = 0; i < PRESET_COLORS.length; ++i) {
         TextView view = new TextView(this.root.getContext());
         view.setHeight(height);
         view.setWidth(0);
         view.setBackgroundColor(0xFF000000 | PRESET_COLORS[i]);
         view.setTextColor(PRESET_COLORS[i]);
         // The colour is kept as text, painted in the same colour as the background, so onClick
         // can parse it back.
         view.setText(PRESET_COLORS[i] + "");
         // i = 0 gets 999 and i = 12 gets 987, so every preset id stays below the 1000 threshold
         // that onClick tests.
         view.setId(1000 - i - 1);
         view.setOnClickListener(this);
         presetRow.addView(view, cellParams);
         FrameLayout gradientCell = new FrameLayout(this.root.getContext());
         TextView baseView = new TextView(this.root.getContext());
         baseView.setHeight(height * 2 / 3);
         baseView.setWidth(0);
         baseView.setId(i + 1000);
         baseView.setOnClickListener(this);
         TextView animView = new TextView(this.root.getContext());
         animView.setHeight(height * 2 / 3);
         animView.setWidth(0);
         animView.setId(i + 2000);
         // The overlay stays hidden until updateGradient starts its fade; it draws above the base
         // cell because it is added to the FrameLayout second.
         animView.setVisibility(View.INVISIBLE);
         gradientCell.addView(baseView, layerParams);
         gradientCell.addView(animView, layerParams);
         gradientRow.addView(gradientCell, cellParams);
      }

      // Must follow the loop because updateGradient finds cells by id; their text is still empty
      // here, so each previous colour reads as 0.
      this.updateGradient(this.root, PRESET_COLORS[0]);
      // Only configures the builder; the dialog returned by create() is not kept.
      this.dialogBuilder.setView(this.root).setTitle(label).setCancelable(true).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int id) {
         }
      }).create();
   }

   public void updateGradient(View container, int middleColor) {
      // Forcing full alpha keeps the gradient opaque even when the colour came from a preset
      // without an alpha byte.
      middleColor |= 0xFF000000;
      Bitmap bitmap = Bitmap.createBitmap(PRESET_COLORS.length, 1, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // One pixel per cell, shaded black to middle colour to white, so pixel (cell, 0) gives that
      // cell's shade.
      Shader shader = new LinearGradient(0.0F, 0.0F, bitmap.getWidth(), 0.0F, new int[]{Color.BLACK, middleColor, Color.WHITE}, null, Shader.TileMode.CLAMP);
      paint.setShader(shader);
      canvas.drawPaint(paint);

      for(int cell = 0; cell < PRESET_COLORS.length; ++cell) {
         int color = bitmap.getPixel(cell, 0);
         // for grey colors the ends are forced to pure black and white
         if (Color.blue(middleColor) == Color.red(middleColor) && Color.blue(middleColor) == Color.green(middleColor)) {
            if (cell == 0) {
               color = Color.BLACK;
            } else if (cell == PRESET_COLORS.length - 1) {
               color = Color.WHITE;
            }
         }

         TextView cellView = (TextView)container.findViewById(cell + 1000);
         String last = cellView.getText().toString();
         // Empty text on the first call becomes 0, a fully transparent previous colour.
         if (last.length() == 0) {
            last = "0";
         }

         int lastColor = Integer.parseInt(last);
         cellView.setBackgroundColor(color);
         cellView.setTextColor(color);
         // The stored text is now an opaque colour, a negative int such as -16777216 for black,
         // which Integer.parseInt reads back in onClick.
         cellView.setText(color + "");
         TextView animView = (TextView)container.findViewById(cell + 2000);
         // The overlay takes the old colour and fades from opaque to clear over 500 ms while the
         // base cell already shows the new one, so the old shade dissolves into the new.
         animView.setBackgroundColor(lastColor);
         Animation animation = new AlphaAnimation(1.0F, 0.0F);
         animation.setInterpolator(new LinearInterpolator());
         animation.setDuration(500L);
         MyAnimationListener listener = new MyAnimationListener();
         listener.view = animView;
         animation.setAnimationListener(listener);
         animView.startAnimation(animation);
      }

   }

   public int currentColor() {
      // Alpha is fixed at 255; each bar's progress becomes one channel.
      return Color.argb(255, this.seekRInput.getProgress(), this.seekGInput.getProgress(), this.seekBInput.getProgress());
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Runs for programmatic changes too, so the preview follows the bars while animateTo moves
      // them.
      this.colorPreview.setBackgroundColor(this.currentColor());
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }

   public void animateTo(int targetColor) {
      // Three separate 500 ms animators, one per channel, each running from the bar's present
      // progress to the target channel; Color.red, green and blue ignore alpha, so colours from
      // either row work.
      ValueAnimator anim = ValueAnimator.ofInt(this.seekRInput.getProgress(), Color.red(targetColor));
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekRInput.setProgress(value);
         }
      });
      anim.start();
      anim = ValueAnimator.ofInt(this.seekGInput.getProgress(), Color.green(targetColor));
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekGInput.setProgress(value);
         }
      });
      anim.start();
      anim = ValueAnimator.ofInt(this.seekBInput.getProgress(), Color.blue(targetColor));
      anim.setDuration(500L);
      anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer)animation.getAnimatedValue();
            ColorPickerDialog.this.seekBInput.setProgress(value);
         }
      });
      anim.start();
   }

   @Override
   public void onClick(View v) {
      TextView cellView = (TextView)v;
      // Both rows store their colour as text, so any cell can be parsed the same way.
      int color = Integer.parseInt(cellView.getText().toString());
      this.animateTo(color);
      // a preset cell also rebuilds the gradient row
      if (cellView.getId() < 1000) {
         this.updateGradient(this.root, color);
      }

   }

   /**
    * Shows its view when a fade starts and hides it when it ends, so an overlay is visible only
    * while fading.
    */
   public class MyAnimationListener implements Animation.AnimationListener {
      public View view;

      @Override
      public void onAnimationEnd(Animation animation) {
         this.view.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
         this.view.setVisibility(View.VISIBLE);
      }
   }
}
