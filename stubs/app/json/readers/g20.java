package app.json.readers;

import f.c.b.o.g0;
import f.c.b.o.i0.b;
import f.c.b.o.x;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in: the slider's template, made from env and its JSON object, with the defaults,
 * validators and type helpers its field readers use.
 */
public class g20 {

    // Defaults.
    public static final b b0_2 = new b(1.0);
    public static final b l0_2 = new b(Boolean.TRUE);
    public static final b m0_2 = new b(qz.LINEAR);
    public static final b n0_2 = new b(tw.LEFT);
    public static final b r0_2 = new b(qz.EASE);
    public static final b s0_2 = new b(q20.VISIBLE);
    public static final pw Z = new pw(new JSONObject());
    public static final vw a0_2 = new vw(new JSONObject());
    public static final kx c0_2 = new kx(new JSONObject());
    public static final jy j0_2 = new jy(new JSONObject());
    public static final jy k0_2 = new jy(new JSONObject());
    public static final n10 t0_2 = new n10(new JSONObject());

    // Validators.
    public static final Function1<Double, Boolean> H0 = value -> value >= 0 && value <= 1;
    public static final Function1<Long, Boolean> L0 = value -> value >= 0;
    public static final Function1<Long, Boolean> b1_2 = value -> value >= 0;
    public static final Function1<Long, Boolean> d1_2 = value -> value >= 0;
    public static final Function1<Long, Boolean> h1_2 = value -> value >= 0;
    public static final Function1<List<?>, Boolean> E0 = list -> !list.isEmpty();
    public static final Function1<List<?>, Boolean> I0 = list -> !list.isEmpty();
    public static final Function1<List<?>, Boolean> Y0 = list -> !list.isEmpty();
    public static final Function1<List<?>, Boolean> e1_2 = list -> !list.isEmpty();
    public static final Function1<List<?>, Boolean> i1_2 = list -> !list.isEmpty();
    public static final Function1<List<?>, Boolean> q1 = list -> !list.isEmpty();

    // Type helpers.
    public static final g0 A0 = new g0(TwTypeCheck.INSTANCE);
    public static final g0 u0_2 = new g0(TwTypeCheck.INSTANCE);
    public static final g0 v0_2 = new g0(UwTypeCheck.INSTANCE);
    public static final g0 C0 = new g0(QzTypeCheck.INSTANCE);
    public static final g0 z0_2 = new g0(QzTypeCheckB.INSTANCE);
    public static final g0 D0 = new g0(Q20TypeCheck.INSTANCE);

    public final x env;
    public final g20 parent;
    public final boolean topLevel;
    public final JSONObject json;

    public g20(x env, g20 parent, boolean topLevel, JSONObject json) {
        this.env = env;
        this.parent = parent;
        this.topLevel = topLevel;
        this.json = json;
    }
}
