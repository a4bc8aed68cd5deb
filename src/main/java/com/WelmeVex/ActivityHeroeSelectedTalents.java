/*
 * Shows a hero's talent icons as seven rows of five image slots, one row per talent level 1, 4, 7,
 * 10, 13, 16 and 20. newInstance packs the hero into the arguments Bundle. onCreateView then
 * inflates the layout and gathers each row's five ImageViews into an ordered list. It fills slot i
 * of a row from item i of the hero's talent list for that level, and hides the slots that have no
 * matching talent and makes them unclickable. The slot fields and row lists are only set once the
 * fragment is attached to an activity.
 */
package com.WelmeVex;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ActivityHeroeSelectedTalents extends Fragment {
    /**
     * Each instance reads its hero from its own arguments, and its context is the activity it is
     * attached to, so a fragment that the system recreates shows the hero it was created with.
     */
    private Heroe HeroeCreate;
    /**
     * Inflated layout, kept in a field so that every slot lookup searches this fragment's own view
     * tree.
     */
    private View mView;
    private Context context;
    /**
     * One list per talent level, each holding that row's five slots in the order Talent1 to
     * Talent5, so list index i is the slot for the hero's talent at index i for that level.
     */
    private ArrayList<ImageView> Level1,Level4,Level7,Level10,Level13,Level16,Level20;
    /**
     * Individual slots, looked up by id in onCreateView; each one also sits in the matching level
     * list, and the fill loops work through the lists rather than these fields.
     */
    ImageView Level1Talent1, Level1Talent2, Level1Talent3, Level1Talent4, Level1Talent5;
    ImageView Level4Talent1, Level4Talent2, Level4Talent3, Level4Talent4, Level4Talent5;
    ImageView Level7Talent1, Level7Talent2, Level7Talent3, Level7Talent4, Level7Talent5;
    ImageView Level10Talent1, Level10Talent2, Level10Talent3, Level10Talent4, Level10Talent5;
    ImageView Level13Talent1, Level13Talent2, Level13Talent3, Level13Talent4, Level13Talent5;
    ImageView Level16Talent1, Level16Talent2, Level16Talent3, Level16Talent4, Level16Talent5;
    ImageView Level20Talent1, Level20Talent2, Level20Talent3, Level20Talent4, Level20Talent5;
    /**
     * Stores the hero in the fragment's arguments Bundle, which the system keeps when it recreates
     * the fragment.
     */
    public static final ActivityHeroeSelectedTalents newInstance(Heroe Heroe,Context contexto){
        ActivityHeroeSelectedTalents f = new ActivityHeroeSelectedTalents();
        Bundle args = new Bundle();
        // The key must match the one onCreateView reads back; the Heroe type has to be
        // Serializable for putSerializable to accept it.
        args.putSerializable("HeroeCreate", Heroe);
        f.setArguments(args);
        return f;
    }
    /**
     * Reads the hero from the arguments and the context from the attached activity; without an
     * activity the fragment has no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Requires arguments set by newInstance: a fragment built with the bare constructor has
        // none, and getSerializable would then be called on null.
        HeroeCreate = (Heroe) getArguments().getSerializable("HeroeCreate");
        context = getActivity();
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself; passing container still lets the layout's root parameters be resolved against
        // it.
        mView = inflater.inflate(R.layout.activity_activity_heroe_selected_talents    , container, false);
        if(context!=null) {
            // The lists are created fresh on every onCreateView, so a rebuilt view never keeps
            // slots from an earlier, discarded view tree.
            Level1 = new ArrayList<>();
            Level4 = new ArrayList<>();
            Level7 = new ArrayList<>();
            Level10 = new ArrayList<>();
            Level13 = new ArrayList<>();
            Level16 = new ArrayList<>();
            Level20 = new ArrayList<>();
            Level1Talent1 = (ImageView) mView.findViewById(R.id.level1talent1);
            Level1Talent2 = (ImageView) mView.findViewById(R.id.level1talent2);
            Level1Talent3 = (ImageView) mView.findViewById(R.id.level1talent3);
            Level1Talent4 = (ImageView) mView.findViewById(R.id.level1talent4);
            Level1Talent5 = (ImageView) mView.findViewById(R.id.level1talent5);
            // Add order fixes positions: Talent1 goes in first so it is index 0, matching the
            // first talent in the hero's list.
            Level1.add(Level1Talent1);
            Level1.add(Level1Talent2);
            Level1.add(Level1Talent3);
            Level1.add(Level1Talent4);
            Level1.add(Level1Talent5);


            Level4Talent1 = (ImageView) mView.findViewById(R.id.level4talent1);
            Level4Talent2 = (ImageView) mView.findViewById(R.id.level4talent2);
            Level4Talent3 = (ImageView) mView.findViewById(R.id.level4talent3);
            Level4Talent4 = (ImageView) mView.findViewById(R.id.level4talent4);
            Level4Talent5 = (ImageView) mView.findViewById(R.id.level4talent5);
            Level4.add(Level4Talent1);
            Level4.add(Level4Talent2);
            Level4.add(Level4Talent3);
            Level4.add(Level4Talent4);
            Level4.add(Level4Talent5);

            Level7Talent1 = (ImageView) mView.findViewById(R.id.level7talent1);
            Level7Talent2 = (ImageView) mView.findViewById(R.id.level7talent2);
            Level7Talent3 = (ImageView) mView.findViewById(R.id.level7talent3);
            Level7Talent4 = (ImageView) mView.findViewById(R.id.level7talent4);
            Level7Talent5 = (ImageView) mView.findViewById(R.id.level7talent5);
            Level7.add(Level7Talent1);
            Level7.add(Level7Talent2);
            Level7.add(Level7Talent3);
            Level7.add(Level7Talent4);
            Level7.add(Level7Talent5);

            Level10Talent1 = (ImageView) mView.findViewById(R.id.level10talent1);
            Level10Talent2 = (ImageView) mView.findViewById(R.id.level10talent2);
            Level10Talent3 = (ImageView) mView.findViewById(R.id.level10talent3);
            Level10Talent4 = (ImageView) mView.findViewById(R.id.level10talent4);
            Level10Talent5 = (ImageView) mView.findViewById(R.id.level10talent5);
            Level10.add(Level10Talent1);
            Level10.add(Level10Talent2);
            Level10.add(Level10Talent3);
            Level10.add(Level10Talent4);
            Level10.add(Level10Talent5);

            Level13Talent1 = (ImageView) mView.findViewById(R.id.level13talent1);
            Level13Talent2 = (ImageView) mView.findViewById(R.id.level13talent2);
            Level13Talent3 = (ImageView) mView.findViewById(R.id.level13talent3);
            Level13Talent4 = (ImageView) mView.findViewById(R.id.level13talent4);
            Level13Talent5 = (ImageView) mView.findViewById(R.id.level13talent5);
            Level13.add(Level13Talent1);
            Level13.add(Level13Talent2);
            Level13.add(Level13Talent3);
            Level13.add(Level13Talent4);
            Level13.add(Level13Talent5);

            Level16Talent1 = (ImageView) mView.findViewById(R.id.level16talent1);
            Level16Talent2 = (ImageView) mView.findViewById(R.id.level16talent2);
            Level16Talent3 = (ImageView) mView.findViewById(R.id.level16talent3);
            Level16Talent4 = (ImageView) mView.findViewById(R.id.level16talent4);
            Level16Talent5 = (ImageView) mView.findViewById(R.id.level16talent5);
            Level16.add(Level16Talent1);
            Level16.add(Level16Talent2);
            Level16.add(Level16Talent3);
            Level16.add(Level16Talent4);
            Level16.add(Level16Talent5);

            Level20Talent1 = (ImageView) mView.findViewById(R.id.level20talent1);
            Level20Talent2 = (ImageView) mView.findViewById(R.id.level20talent2);
            Level20Talent3 = (ImageView) mView.findViewById(R.id.level20talent3);
            Level20Talent4 = (ImageView) mView.findViewById(R.id.level20talent4);
            Level20Talent5 = (ImageView) mView.findViewById(R.id.level20talent5);
            Level20.add(Level20Talent1);
            Level20.add(Level20Talent2);
            Level20.add(Level20Talent3);
            Level20.add(Level20Talent4);
            Level20.add(Level20Talent5);

            // Slot a is filled only when the level-1 list has at least a+1 talents. Example: with
            // 3 talents, a = 0, 1 and 2 get icons and a = 3 and 4 are hidden; talents past the
            // fifth are never shown. Hidden level-1 slots use INVISIBLE, which keeps their space
            // in the layout, while the other levels use GONE, which removes it.
            for(int a = 0; a<5;a++){
                if((a+1) <= HeroeCreate.getListatalents1().size()){
                    Level1.get(a).setVisibility(View.VISIBLE);
                    // Each talent stores a drawable name, which a name lookup in this app's
                    // package turns into a resource id; getIdentifier returns 0 when no drawable
                    // has that name.
                    Level1.get(a).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents1().get(a).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level1.get(a).setVisibility(View.INVISIBLE);
                    // Only hidden slots have clicking turned off here; visible slots keep whatever
                    // clickable setting the layout gives them.
                    Level1.get(a).setClickable(false);
                }
            }
            // Same slot rule for the level-4 list: with 2 talents, b = 0 and 1 show, and the last
            // three slots collapse.
            for(int b = 0; b<5;b++){
                if((b+1) <= HeroeCreate.getListatalents4().size()){
                    Level4.get(b).setVisibility(View.VISIBLE);
                    Level4.get(b).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents4().get(b).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level4.get(b).setVisibility(View.GONE);
                    Level4.get(b).setClickable(false);
                }
            }
            // Level-7 row, same slot rule as above.
            for(int c = 0; c<5;c++){
                if((c+1) <= HeroeCreate.getListatalents7().size()){
                    Level7.get(c).setVisibility(View.VISIBLE);
                    Level7.get(c).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents7().get(c).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level7.get(c).setVisibility(View.GONE);
                    Level7.get(c).setClickable(false);
                }
            }
            // Level-10 row, same slot rule.
            for(int d = 0; d<5;d++){
                if((d+1) <= HeroeCreate.getListatalents10().size()){
                    Level10.get(d).setVisibility(View.VISIBLE);
                    Level10.get(d).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents10().get(d).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level10.get(d).setVisibility(View.GONE);
                    Level10.get(d).setClickable(false);
                }
            }
            // Level-13 row, same slot rule.
            for(int e = 0; e<5;e++){
                if((e+1) <= HeroeCreate.getListatalents13().size()){
                    Level13.get(e).setVisibility(View.VISIBLE);
                    Level13.get(e).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents13().get(e).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level13.get(e).setVisibility(View.GONE);
                    Level13.get(e).setClickable(false);
                }
            }
            // Level-16 row, same slot rule.
            for(int f = 0; f<5;f++){
                if((f+1) <= HeroeCreate.getListatalents16().size()){
                    Level16.get(f).setVisibility(View.VISIBLE);
                    Level16.get(f).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents16().get(f).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level16.get(f).setVisibility(View.GONE);
                    Level16.get(f).setClickable(false);
                }
            }
            // Level-20 row, same slot rule; after this loop all seven rows are set.
            for(int g = 0; g<5;g++){
                if((g+1) <= HeroeCreate.getListatalents20().size()){
                    Level20.get(g).setVisibility(View.VISIBLE);
                    Level20.get(g).setImageResource(context.getResources().getIdentifier(HeroeCreate.getListatalents20().get(g).getImage(), "drawable", context.getPackageName()));
                }else{
                    Level20.get(g).setVisibility(View.GONE);
                    Level20.get(g).setClickable(false);
                }
            }
            // The view goes back to the host only after every row has been filled.
            return mView;
        }else{
            return null;
        }
    }

}
